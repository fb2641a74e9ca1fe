package app.di;

import javax.inject.Provider;

import app.inject2.RealmSchemaMigration;
import app.injection.ClassNames;
import io.realm.RealmConfiguration;

public final class RealmInstanceProvider implements Provider<RealmConfiguration> {
  /**
   * Returns a configuration, not a Realm: AppModule's default one, using the given migration.
   */
  public static RealmConfiguration provideRealmInstance(RealmSchemaMigration migration) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideDefaultRealmConfiguration(migration));
  }
}
