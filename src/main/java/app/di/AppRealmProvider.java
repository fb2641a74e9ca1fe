/*
 * javax.inject provider of a Realm. get() reads a configuration from the injected provider and
 * asks AppModule.provideRealm for the Realm through the static method.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class AppRealmProvider implements Provider<Realm> {
  private final Provider<RealmConfiguration> contentRealmConfigProvider;

  public AppRealmProvider(Provider<RealmConfiguration> contentRealmConfigProvider) {
    this.contentRealmConfigProvider = contentRealmConfigProvider;
  }

  @Override
  public Realm get() {
    return provideAppRealm(contentRealmConfigProvider.get());
  }

  /**
   * Returns a Realm from AppModule for the content configuration passed in.
   */
  public static Realm provideAppRealm(RealmConfiguration contentRealmConfig) {
    // Throws NullPointerException when AppModule returns null, so callers never receive a null
    // Realm.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRealm(contentRealmConfig));
  }
}
