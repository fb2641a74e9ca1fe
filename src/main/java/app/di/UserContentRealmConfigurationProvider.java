/*
 * Supplies the RealmConfiguration of the user-content Realm. It passes an AppRealmMigration, taken
 * from its provider on each get(), to AppModule.INSTANCE.provideUserContentRealmConfiguration, and
 * the static method rejects a null configuration with a NullPointerException.
 */
package app.di;

import javax.inject.Provider;

import app.inject2.AppRealmMigration;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

public final class UserContentRealmConfigurationProvider implements Provider<RealmConfiguration> {
  private final Provider<AppRealmMigration> realmSchemaMigrationProvider;

  public UserContentRealmConfigurationProvider(Provider<AppRealmMigration> realmSchemaMigrationProvider) {
    this.realmSchemaMigrationProvider = realmSchemaMigrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // A migration instance is fetched from the provider each time a configuration is requested.
    return provideUserContentRealmConfiguration(realmSchemaMigrationProvider.get());
  }

  /**
   * Takes AppRealmMigration, where the other configurations take RealmSchemaMigration; returns the
   * user-content configuration.
   */
  public static RealmConfiguration provideUserContentRealmConfiguration(AppRealmMigration realmSchemaMigration) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserContentRealmConfiguration(realmSchemaMigration));
  }
}
