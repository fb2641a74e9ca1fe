package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import notification.OutboundFilterChain;

public final class DataProvider implements Provider<OutboundFilterChain> {
  /**
   * Goes through BrandedOutboundFilterModule's Companion, which receives branded and defaultValue
   * and determines the OutboundFilterChain returned.
   */
  public static OutboundFilterChain provideData(BrandedInstance<OutboundFilterChain> branded, OutboundFilterChain defaultValue) {
    return ClassNames.checkProvidesResult(BrandedOutboundFilterModule.Companion.provideOutboundFilterChain(branded, defaultValue));
  }
}
