/*
 * Provider returning a new ticket guard page on every get call.
 */
package pages;

import javax.inject.Provider;

public final class SyviRiaPage_Factory implements Provider {
  public static SyviRiaPage newInstance() {
    return new SyviRiaPage();
  }

  @Override
  public SyviRiaPage get() {
    return newInstance();
  }
}
