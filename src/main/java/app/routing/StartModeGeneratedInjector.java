package app.routing;

/** Injects the dependencies of a {@link RoutingTabsFragment}. */
public interface StartModeGeneratedInjector {
  /**
   * Injects the fields of one RoutingTabsFragment instance.
   */
  void inject(RoutingTabsFragment infoComponent);
}
