package app.di;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.injection.ClassNames;
import de.elmenex.messeapp.core.CoreApplication;

public final class FirebaseAnalyticsProvider implements Provider<FirebaseAnalytics> {
  /**
   * Needs the CoreApplication, not a plain Context, because AppModule.provideFirebaseAnalytics
   * takes that type.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(CoreApplication context) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
