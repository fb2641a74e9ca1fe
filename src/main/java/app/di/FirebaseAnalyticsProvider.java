/*
 * Creates the FirebaseAnalytics instance through AppModule, using the app's CoreApplication as the
 * context.
 */
package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import de.elmenex.messeapp.core.CoreApplication;

public final class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
  private final Provider<CoreApplication> contextProvider;

  public FirebaseAnalyticsProvider(Provider<CoreApplication> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The field named contextProvider yields a CoreApplication and not a plain Context. A null
    // result throws NullPointerException.
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(CoreApplication context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
