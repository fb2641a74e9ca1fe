package app.consent4;

/**
 * Handles injection requests for {@link ConsentFragment}s.
 */
public interface FragmentInjector {

  /**
   * Sets the injected fields on the given fragment.
   */
  void inject(ConsentFragment consentFragment);

}
