package app.routing;

/**
 * Injects the dependencies of a {@link StartModeFragment}.
 */
public interface StartModeFragmentInjector {
  /**
   * Injects the fields of one StartModeFragment instance.
   */
  void inject(StartModeFragment fragment);
}
