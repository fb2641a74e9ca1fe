/*
 * javax.inject provider of the app Realm configuration. get() takes the schema migration from its
 * provider and asks AppModule for the configuration through the static method.
 */
package app.di;

import javax.inject.Provider;

import app.inject2.RealmSchemaMigration;
import dagger.internal.Preconditions;
import io.realm.RealmConfiguration;

public final class AppRealmConfigurationProvider implements Provider<RealmConfiguration> {
  private final Provider<RealmSchemaMigration> migrationProvider;

  public AppRealmConfigurationProvider(Provider<RealmSchemaMigration> migrationProvider) {
    this.migrationProvider = migrationProvider;
  }

  @Override
  public RealmConfiguration get() {
    // AppModule is called again on every get(); nothing is cached here.
    return provideAppRealmConfiguration(migrationProvider.get());
  }

  /**
   * App Realm configuration; default and user-content ones come from DefaultRealmConfigurationProvider and
   * UserContentRealmConfigurationProvider.
   */
  public static RealmConfiguration provideAppRealmConfiguration(RealmSchemaMigration migration) {
    // Throws NullPointerException if AppModule returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppRealmConfiguration(migration));
  }
}
