package app.routing;

import dagger.hilt.internal.UnsafeCasts;

/** Injects the dependencies of a {@link TopicDaySelectionFragment}. */
public interface SimpleGeneratedInjector {
  /**
   * Called by HiltFragmentBase with the instance resolved through UnsafeCasts.unsafeCast.
   */
  void inject(TopicDaySelectionFragment infoComponent);
}
