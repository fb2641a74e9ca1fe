package app.routing;

/**
 * Injects the dependencies of a {@link GateTabbedFragment_}.
 */
public interface GateTabbedFragmentInjector {
  void inject(GateTabbedFragment_ fragment);
}
