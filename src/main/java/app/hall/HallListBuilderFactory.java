/*
 * Creates a new HallListBuilder on every get(), first resolving the fragment provider it needs.
 * newInstance builds one directly from an already resolved provider.
 */
package app.hall;

import javax.inject.Provider;

public final class HallListBuilderFactory implements Provider {
  private final Provider<Provider<HallListFragment>> providerProvider;

  public HallListBuilderFactory(Provider<Provider<HallListFragment>> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public HallListBuilder get() {
    return newInstance(providerProvider.get());
  }

  public static HallListBuilder newInstance(Provider<HallListFragment> provider) {
    return new HallListBuilder(provider);
  }
}
