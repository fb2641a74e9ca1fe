/*
 * Provider of scanner page builders; get passes a page provider from the wrapped provider to a new
 * builder.
 */
package pages;

import javax.inject.Provider;

public final class ScannerPageBuilder_Factory implements Provider {
  private final Provider<Provider<ScannerPage>> providerProvider;

  public ScannerPageBuilder_Factory(Provider<Provider<ScannerPage>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ScannerPageBuilder get() {
    return newInstance(providerProvider.get());
  }

  public static ScannerPageBuilder newInstance(
      Provider<ScannerPage> provider) {
    return new ScannerPageBuilder(provider);
  }
}
