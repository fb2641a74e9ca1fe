/*
 * Provider that makes a fresh DetailPage on each get through its package-private constructor.
 */
package app.detail;

import javax.inject.Provider;

public final class DetailPage_Factory implements Provider {
  public static DetailPage newInstance() {
    return new DetailPage();
  }

  @Override
  public DetailPage get() {
    return newInstance();
  }
}
