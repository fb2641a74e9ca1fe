package app.routing;

/** Injects the dependencies of a {@link FairInfoBuilder}. */
public interface ComponentInjector {
  /**
   * Injects the fields of one FairInfoBuilder instance.
   */
  void inject(FairInfoBuilder infoComponent);
}
