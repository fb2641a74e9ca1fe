/*
 * Provider that makes a new OptionsPageItemBuilder on each get() call, all sharing the
 * OptionsPageItem provider supplied at construction. newInstance is the static route.
 */
package app.pageitems;

import javax.inject.Provider;

public final class OptionsPageItemBuilderFactory implements Provider<OptionsPageItemBuilder> {
  private final Provider<OptionsPageItem> providerProvider;

  public OptionsPageItemBuilderFactory(Provider<OptionsPageItem> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public OptionsPageItemBuilder get() {
    return newInstance(providerProvider);
  }

  public static OptionsPageItemBuilder newInstance(Provider<OptionsPageItem> providerProvider) {
    return new OptionsPageItemBuilder(providerProvider);
  }
}
