package app.di;

import javax.inject.Provider;

import app.action.AppComponent;
import app.branding.BrandedInstance;
import app.injection.ClassNames;

public final class AppComponentProvider implements Provider<AppComponent> {
  public static AppComponent provideAppComponent(BrandedInstance<AppComponent> branded, AppComponent defaultValue) {
    // BrandedAppComponentModule receives branded and defaultValue and determines the AppComponent
    // returned.
    return ClassNames.checkProvidesResult(BrandedAppComponentModule.Companion.provideAppComponent(branded, defaultValue));
  }
}
