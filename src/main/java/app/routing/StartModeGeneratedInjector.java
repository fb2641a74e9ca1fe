package app.routing;

/** Injects the dependencies of a {@link RoutingFragment2}. */
public interface StartModeGeneratedInjector {
  /**
   * Injects the fields of one RoutingFragment2 instance.
   */
  void inject(RoutingFragment2 infoComponent);
}
