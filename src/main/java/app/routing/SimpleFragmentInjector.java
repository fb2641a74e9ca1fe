package app.routing;

/**
 * Injects the dependencies of a {@link SimpleFragment}.
 */
public interface SimpleFragmentInjector {
  /**
   * Called by HiltSimpleBase, whose inject replaces the parent's.
   */
  void inject(SimpleFragment fragment);
}
