package pages;

import javax.inject.Provider;

public final class ScannerPageBuilder_Factory implements Provider {
  /**
   * Creates the builder around the page provider.
   */
  public static ScannerPageBuilder newInstance(
      Provider<ScannerPage> provider) {
    return new ScannerPageBuilder(provider);
  }
}
