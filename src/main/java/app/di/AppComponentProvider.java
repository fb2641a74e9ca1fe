/*
 * Resolves the AppComponent by handing an optional branded instance and a default to
 * BrandedAppComponentModule, and throws NullPointerException if that returns null.
 */
package app.di;

import javax.inject.Provider;

import app.action.AppComponent;
import com.google.common.base.Optional;
import dagger.internal.Preconditions;

public final class AppComponentProvider implements Provider<AppComponent> {
  private final Provider<Optional<AppComponent>> brandedProvider;

  private final Provider<AppComponent> defaultValueProvider;

  public AppComponentProvider(Provider<Optional<AppComponent>> brandedProvider, Provider<AppComponent> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public AppComponent get() {
    // Both providers are queried on every call, branded first, so the default is built even when
    // the branded Optional holds a value.
    return provideAppComponent(brandedProvider.get(), defaultValueProvider.get());
  }

  public static AppComponent provideAppComponent(Optional<AppComponent> branded, AppComponent defaultValue) {
    return Preconditions.checkNotNullFromProvides(BrandedAppComponentModule.Companion.resolveAppComponent(branded, defaultValue));
  }
}
