package app.routing;

/**
 * Injects the dependencies of a {@link RoutingFragment}.
 */
public interface RoutingFragmentInjector {
  /**
   * Injects the fields of one RoutingFragment instance.
   */
  void inject(RoutingFragment fragment);
}
