package app.di;

import javax.inject.Provider;

import app.inject2.RealmSchemaMigration;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

public final class RealmInstanceProvider implements Provider<RealmConfiguration> {
  private final Provider<RealmSchemaMigration> migrationProvider;

  public RealmInstanceProvider(Provider<RealmSchemaMigration> migrationProvider) {
    this.migrationProvider = migrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    return provideRealmInstance(migrationProvider.get());
  }

  /**
   * Returns a configuration, not a Realm: AppModule's default one, using the given migration.
   */
  public static RealmConfiguration provideRealmInstance(RealmSchemaMigration migration) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultRealmConfiguration(migration));
  }
}
