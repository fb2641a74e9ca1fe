/*
 * Provider of ticket guard page builders; get passes a page provider from the wrapped provider to
 * a new builder.
 */
package pages;

import javax.inject.Provider;

public final class SyviRiaPageBuilder_Factory implements Provider {
  private final Provider<Provider<SyviRiaPage>> providerProvider;

  public SyviRiaPageBuilder_Factory(Provider<Provider<SyviRiaPage>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SyviRiaPageBuilder get() {
    return newInstance(providerProvider.get());
  }

  public static SyviRiaPageBuilder newInstance(
      Provider<SyviRiaPage> provider) {
    return new SyviRiaPageBuilder(provider);
  }
}
