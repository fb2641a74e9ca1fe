package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class RealmConfigProvider implements Provider<Realm> {
  /**
   * Returns a Realm from AppModule for the content configuration passed in.
   */
  public static Realm provideRealmConfig(RealmConfiguration contentRealmConfig) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideRealmConfig(contentRealmConfig));
  }
}
