/*
 * Provider that returns a new OptionsPageItem on each get() call through the static newInstance.
 */
package app.pageitems;

import javax.inject.Provider;

public final class OptionsPageItemFactory implements Provider<OptionsPageItem> {
  @Override
  public OptionsPageItem get() {
    return newInstance();
  }

  public static OptionsPageItem newInstance() {
    return new OptionsPageItem();
  }
}
