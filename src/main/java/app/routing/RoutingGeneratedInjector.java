package app.routing;

import dagger.hilt.internal.UnsafeCasts;

/** Injects the dependencies of a {@link RoutingGeneratedFragment}. */
public interface RoutingGeneratedInjector {
  /**
   * Called by HiltRoutingBase with the instance resolved through UnsafeCasts.unsafeCast.
   */
  void inject(RoutingGeneratedFragment infoComponent);
}
