package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class RealmConfigProvider3 implements Provider<Realm> {
  private final Provider<RealmConfiguration> userContentRealmConfigProvider;

  public RealmConfigProvider3(Provider<RealmConfiguration> userContentRealmConfigProvider) {
    this.userContentRealmConfigProvider = userContentRealmConfigProvider;
  }

  @Override
  public Realm get() {
    return provideRealmConfig3(userContentRealmConfigProvider.get());
  }

  /**
   * Returns the user-content Realm for the configuration passed as userContentRealmConfig.
   */
  public static Realm provideRealmConfig3(RealmConfiguration userContentRealmConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserContentRealm(userContentRealmConfig));
  }
}
