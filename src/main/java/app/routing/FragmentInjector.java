package app.routing;

/**
 * Injects the dependencies of a {@link RoutingInfoFragment}.
 */
public interface FragmentInjector {
  /**
   * Called once per fragment instance by the Hilt base class, guarded by its injected flag.
   */
  void inject(RoutingInfoFragment fragment);
}
