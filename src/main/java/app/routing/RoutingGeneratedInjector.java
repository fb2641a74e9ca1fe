package app.routing;

/** Injects the dependencies of a {@link RoutingGeneratedFragment}. */
public interface RoutingGeneratedInjector {
  /**
   * Called by HiltRoutingBase with the instance resolved through e8.e_2.a.
   */
  void inject(RoutingGeneratedFragment infoComponent);
}
