package app.di;

import javax.inject.Provider;

import app.inject2.RealmSchemaMigration;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

public final class RealmProvider implements Provider<RealmConfiguration> {
  private final Provider<RealmSchemaMigration> migrationProvider;

  public RealmProvider(Provider<RealmSchemaMigration> migrationProvider) {
    this.migrationProvider = migrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealm(migrationProvider.get());
  }

  /**
   * App Realm configuration; default and user-content ones come from RealmInstanceProvider and
   * UserContentRealmConfigurationProvider.
   */
  public static RealmConfiguration provideRealm(RealmSchemaMigration migration) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppRealmConfiguration(migration));
  }
}
