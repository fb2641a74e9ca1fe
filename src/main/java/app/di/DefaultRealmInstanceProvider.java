/*
 * javax.inject provider of the default Realm. get() reads the default configuration from its
 * provider and passes it through the static method to AppModule.provideDefaultRealmInstance.
 */
package app.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class DefaultRealmInstanceProvider implements Provider<Realm> {
  private final Provider<RealmConfiguration> defaultRealmConfigProvider;

  public DefaultRealmInstanceProvider(Provider<RealmConfiguration> defaultRealmConfigProvider) {
    this.defaultRealmConfigProvider = defaultRealmConfigProvider;
  }

  @Override
  public Realm get() {
    // Each get() asks AppModule again, with a configuration read anew from the provider.
    return provideDefaultRealmInstance(defaultRealmConfigProvider.get());
  }

  /**
   * Returns the default Realm for defaultRealmConfig via AppModule.provideDefaultRealmInstance.
   */
  public static Realm provideDefaultRealmInstance(RealmConfiguration defaultRealmConfig) {
    // Throws NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultRealmInstance(defaultRealmConfig));
  }
}
