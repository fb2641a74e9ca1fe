/*
 * Produces the FlowProvider by giving BrandedModule an optional branded instance and a fallback,
 * and throws NullPointerException if the module returns null.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import app.contract.FlowProvider;
import dagger.internal.Preconditions;

public final class ComponentProvider implements Provider<FlowProvider> {
  private final Provider<Optional<FlowProvider>> brandedProvider;

  private final Provider<FlowProvider> defaultValueProvider;

  public ComponentProvider(Provider<Optional<FlowProvider>> brandedProvider, Provider<FlowProvider> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public FlowProvider get() {
    // The fallback is obtained on every call even when the branded Optional is present, because
    // both arguments are evaluated before the module runs.
    return provideComponent(brandedProvider.get(), defaultValueProvider.get());
  }

  public static FlowProvider provideComponent(Optional<FlowProvider> branded, FlowProvider defaultValue) {
    return Preconditions.checkNotNullFromProvides(BrandedModule.Companion.provideFlowProvider(branded, defaultValue));
  }
}
