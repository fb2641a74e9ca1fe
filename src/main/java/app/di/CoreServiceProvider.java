/*
 * Turns the Android Application into the app's CoreApplication through AppModule.provideApp,
 * resolving the Application from its provider on each get().
 */
package app.di;

import android.app.Application;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.CoreApplication;

public final class CoreServiceProvider implements Provider<CoreApplication> {
  private final Provider<Application> applicationProvider;

  public CoreServiceProvider(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoreApplication get() {
    return provideCoreService(applicationProvider.get());
  }

  public static CoreApplication provideCoreService(Application application) {
    // The static form accepts any Application instance; a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApp(application));
  }
}
