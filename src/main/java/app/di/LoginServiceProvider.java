package app.di;

import javax.inject.Provider;

import app.branding.BrandedInstance;
import app.injection.ClassNames;
import app.match.backend.LoginService;

public final class LoginServiceProvider implements Provider<LoginService> {
  /**
   * LoginServiceBrandingModule.provideBranded receives branded and defaultValue and determines the
   * LoginService returned.
   */
  public static LoginService provideLoginService(BrandedInstance<LoginService> branded, LoginService defaultValue) {
    return ClassNames.checkProvidesResult(LoginServiceBrandingModule.Companion.provideBranded(branded, defaultValue));
  }
}
