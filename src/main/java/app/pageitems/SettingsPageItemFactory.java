/*
 * Provider that returns a new SettingsPageItem from each get() call through newInstance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class SettingsPageItemFactory implements Provider<SettingsPageItem> {
  @Override
  public SettingsPageItem get() {
    return newInstance();
  }

  public static SettingsPageItem newInstance() {
    return new SettingsPageItem();
  }
}
