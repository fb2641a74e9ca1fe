package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import notification.InboundFilterChain;

public final class DataModelProvider implements Provider<InboundFilterChain> {
  /**
   * BrandedInboundFilterModule receives branded and defaultValue and determines the
   * InboundFilterChain returned; DataProvider does the same outbound.
   */
  public static InboundFilterChain provideDataModel(BrandedInstance<InboundFilterChain> branded, InboundFilterChain defaultValue) {
    return ClassNames.checkProvidesResult(BrandedInboundFilterModule.INSTANCE.provideInboundFilterChain(branded, defaultValue));
  }
}
