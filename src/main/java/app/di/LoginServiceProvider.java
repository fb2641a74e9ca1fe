/*
 * Chooses the LoginService by handing an optional branded service and a default to
 * LoginServiceBrandingModule.provideBranded, and refuses a null result.
 */
package app.di;

import javax.inject.Provider;

import com.google.common.base.Optional;
import dagger.internal.Preconditions;
import app.match.backend.LoginService;

public final class LoginServiceProvider implements Provider<LoginService> {
  private final Provider<Optional<LoginService>> brandedProvider;

  private final Provider<LoginService> defaultValueProvider;

  public LoginServiceProvider(Provider<Optional<LoginService>> brandedProvider, Provider<LoginService> defaultValueProvider) {
    this.brandedProvider = brandedProvider;
    this.defaultValueProvider = defaultValueProvider;
  }

  @Override
  public LoginService get() {
    // The branded Optional is resolved first, then the default. Both are resolved on every call,
    // so the default's dependencies must be satisfiable even when a branded service is present.
    return provideLoginService(brandedProvider.get(), defaultValueProvider.get());
  }

  public static LoginService provideLoginService(Optional<LoginService> branded, LoginService defaultValue) {
    return Preconditions.checkNotNullFromProvides(LoginServiceBrandingModule.Companion.provideBranded(branded, defaultValue));
  }
}
