/*
 * Provider that creates a new SettingsPageItemBuilder on each get() call, each wired to the
 * SettingsPageItem provider held here. newInstance is the static equivalent.
 */
package app.pageitems;

import javax.inject.Provider;

public final class SettingsPageItemBuilderFactory implements Provider<SettingsPageItemBuilder> {
  private final Provider<SettingsPageItem> providerProvider;

  public SettingsPageItemBuilderFactory(Provider<SettingsPageItem> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SettingsPageItemBuilder get() {
    return newInstance(providerProvider);
  }

  public static SettingsPageItemBuilder newInstance(Provider<SettingsPageItem> providerProvider) {
    return new SettingsPageItemBuilder(providerProvider);
  }
}
