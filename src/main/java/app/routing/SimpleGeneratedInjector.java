package app.routing;

/** Injects the dependencies of a {@link TopicDaySelectionFragment}. */
public interface SimpleGeneratedInjector {
  /**
   * Called by HiltFragmentBase with the instance resolved through e8.e_2.a.
   */
  void inject(TopicDaySelectionFragment infoComponent);
}
