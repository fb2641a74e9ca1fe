/*
 * Provider returning a new scanner page on every get call.
 */
package pages;

import javax.inject.Provider;

public final class ScannerPage_Factory implements Provider {
  public static ScannerPage newInstance() {
    return new ScannerPage();
  }

  @Override
  public ScannerPage get() {
    return newInstance();
  }
}
