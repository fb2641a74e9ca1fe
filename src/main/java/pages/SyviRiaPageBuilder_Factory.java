package pages;

import javax.inject.Provider;

public final class SyviRiaPageBuilder_Factory implements Provider {
  /**
   * Creates the builder around the page provider.
   */
  public static SyviRiaPageBuilder newInstance(
      Provider<SyviRiaPage> provider) {
    return new SyviRiaPageBuilder(provider);
  }
}
