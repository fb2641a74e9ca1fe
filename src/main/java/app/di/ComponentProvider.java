package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.contract.FlowProvider;
import app.injection.ClassNames;

public final class ComponentProvider implements Provider<FlowProvider> {
  /**
   * BrandedModule.provideFlowProvider receives the branded FlowProvider and defaultValue and
   * determines the one returned.
   */
  public static FlowProvider provideComponent(BrandedInstance<FlowProvider> branded, FlowProvider defaultValue) {
    return ClassNames.checkProvidesResult(BrandedModule.INSTANCE.provideFlowProvider(branded, defaultValue));
  }
}
