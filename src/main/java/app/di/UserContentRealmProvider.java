/*
 * Supplies the user-content Realm. get() takes a RealmConfiguration from its provider and asks
 * AppModule.INSTANCE.provideUserContentRealm for the Realm that matches it.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class UserContentRealmProvider implements Provider<Realm> {
  private final Provider<RealmConfiguration> userContentRealmConfigProvider;

  public UserContentRealmProvider(Provider<RealmConfiguration> userContentRealmConfigProvider) {
    this.userContentRealmConfigProvider = userContentRealmConfigProvider;
  }

  @Override
  public Realm get() {
    // The configuration is resolved again on every call, so each get() reaches AppModule afresh.
    return provideUserContentRealm(userContentRealmConfigProvider.get());
  }

  /**
   * Returns the user-content Realm for the configuration passed as userContentRealmConfig.
   */
  public static Realm provideUserContentRealm(RealmConfiguration userContentRealmConfig) {
    // A null Realm from AppModule is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserContentRealm(userContentRealmConfig));
  }
}
