package app.routing;

/**
 * Injects the dependencies of a {@link GateFragment}.
 */
public interface GateFragmentInjector {
  /**
   * Injects the fields of one GateFragment instance.
   */
  void inject(GateFragment fragment);
}
