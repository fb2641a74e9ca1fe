/*
 * Provider that makes a new DetailPageBuilder on every get. Each builder receives the DetailPage
 * provider that this factory pulls from its own provider.
 */
package app.detail;

import javax.inject.Provider;

public final class DetailPageBuilder_Factory implements Provider {
  private final Provider<Provider<DetailPage>> itemProviderProvider;

  public DetailPageBuilder_Factory(Provider<Provider<DetailPage>> itemProviderProvider) {
    this.itemProviderProvider = itemProviderProvider;
  }

  @Override
  public DetailPageBuilder get() {
    // Nothing is cached; every call yields a separate builder with its own unset id.
    return newInstance(itemProviderProvider.get());
  }

  public static DetailPageBuilder newInstance(Provider<DetailPage> itemProvider) {
    return new DetailPageBuilder(itemProvider);
  }
}
