package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class RealmConfigProvider implements Provider<Realm> {
  private final Provider<RealmConfiguration> contentRealmConfigProvider;

  public RealmConfigProvider(Provider<RealmConfiguration> contentRealmConfigProvider) {
    this.contentRealmConfigProvider = contentRealmConfigProvider;
  }

  @Override
  public Realm get() {
    return provideRealmConfig(contentRealmConfigProvider.get());
  }

  /**
   * Returns a Realm from AppModule for the content configuration passed in.
   */
  public static Realm provideRealmConfig(RealmConfiguration contentRealmConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRealm(contentRealmConfig));
  }
}
