/*
 * javax.inject provider of the default Realm configuration. get() takes the schema migration from
 * its provider and passes it through the static method to
 * AppModule.provideDefaultRealmConfiguration.
 */
package app.di;

import javax.inject.Provider;

import app.inject2.RealmSchemaMigration;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

public final class DefaultRealmConfigurationProvider implements Provider<RealmConfiguration> {
  private final Provider<RealmSchemaMigration> migrationProvider;

  public DefaultRealmConfigurationProvider(Provider<RealmSchemaMigration> migrationProvider) {
    this.migrationProvider = migrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // The migration provider is read on each get(), and AppModule is asked again each time.
    return provideDefaultRealmConfiguration(migrationProvider.get());
  }

  /**
   * Returns a configuration, not a Realm: AppModule's default one, using the given migration.
   */
  public static RealmConfiguration provideDefaultRealmConfiguration(RealmSchemaMigration migration) {
    // Throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultRealmConfiguration(migration));
  }
}
