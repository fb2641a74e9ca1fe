package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class RealmConfigProvider3 implements Provider<Realm> {
  /**
   * Returns the user-content Realm for the configuration passed as userContentRealmConfig.
   */
  public static Realm provideRealmConfig3(RealmConfiguration userContentRealmConfig) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideUserContentRealm(userContentRealmConfig));
  }
}
