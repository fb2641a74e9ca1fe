package app.di;

import android.app.Application;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.CoreApplication;

public final class CoreServiceProvider implements Provider<CoreApplication> {
  /**
   * Maps the Android Application to CoreApplication through AppModule.provideApp.
   */
  public static CoreApplication provideCoreService(Application application) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideApp(application));
  }
}
