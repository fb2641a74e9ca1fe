/*
 * Provider that makes a new TwitterPageItemBuilder on each get() call, each using the
 * TwitterPageItem provider stored here. newInstance does the same without an instance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class TwitterPageItemBuilderFactory implements Provider<TwitterPageItemBuilder> {
  private final Provider<TwitterPageItem> providerProvider;

  public TwitterPageItemBuilderFactory(Provider<TwitterPageItem> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public TwitterPageItemBuilder get() {
    return newInstance(providerProvider);
  }

  public static TwitterPageItemBuilder newInstance(Provider<TwitterPageItem> providerProvider) {
    return new TwitterPageItemBuilder(providerProvider);
  }
}
