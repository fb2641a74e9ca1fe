package app.di;

import javax.inject.Provider;

import app.injection.ClassNames;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class RealmConfigProvider2 implements Provider<Realm> {
  /**
   * Returns the default Realm for defaultRealmConfig via AppModule.provideDefaultRealmInstance.
   */
  public static Realm provideRealmConfig2(RealmConfiguration defaultRealmConfig) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideDefaultRealmInstance(defaultRealmConfig));
  }
}
