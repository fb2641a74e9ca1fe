package app.di;

import javax.inject.Provider;

import app.inject2.AppRealmMigration;
import app.injection.ClassNames;
import io.realm.RealmConfiguration;

public final class RealmProvider2 implements Provider<RealmConfiguration> {
  /**
   * Takes AppRealmMigration, where the other configurations take RealmSchemaMigration; returns the
   * user-content configuration.
   */
  public static RealmConfiguration provideRealm2(AppRealmMigration realmSchemaMigration) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideUserContentRealmConfiguration(realmSchemaMigration));
  }
}
