package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class RealmConfigProvider2 implements Provider<Realm> {
  private final Provider<RealmConfiguration> defaultRealmConfigProvider;

  public RealmConfigProvider2(Provider<RealmConfiguration> defaultRealmConfigProvider) {
    this.defaultRealmConfigProvider = defaultRealmConfigProvider;
  }

  @Override
  public Realm get() {
    return provideRealmConfig2(defaultRealmConfigProvider.get());
  }

  /**
   * Returns the default Realm for defaultRealmConfig via AppModule.provideDefaultRealmInstance.
   */
  public static Realm provideRealmConfig2(RealmConfiguration defaultRealmConfig) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultRealmInstance(defaultRealmConfig));
  }
}
