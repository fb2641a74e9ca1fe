package app.di;

import javax.inject.Provider;

import app.inject2.RealmSchemaMigration;
import app.injection.ClassNames;
import io.realm.RealmConfiguration;

public final class RealmProvider implements Provider<RealmConfiguration> {
  /**
   * App Realm configuration; default and user-content ones come from RealmInstanceProvider and
   * RealmProvider2.
   */
  public static RealmConfiguration provideRealm(RealmSchemaMigration migration) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideAppRealmConfiguration(migration));
  }
}
