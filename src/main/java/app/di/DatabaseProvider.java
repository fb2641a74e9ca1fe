/*
 * Combines two Realm instances into a RealmCombo through AppModule.provideContentRepository,
 * rejecting a null result.
 */
package app.di;

import javax.inject.Provider;

import app.content.RealmCombo;
import dagger.internal.Preconditions;
import io.realm.Realm;

public final class DatabaseProvider implements Provider<RealmCombo> {
  private final Provider<Realm> realmProvider;

  private final Provider<Realm> realm2Provider;

  public DatabaseProvider(Provider<Realm> realmProvider, Provider<Realm> realm2Provider) {
    this.realmProvider = realmProvider;
    this.realm2Provider = realm2Provider;
  }

  @Override
  public RealmCombo get() {
    // Both providers have the same type, so only field and argument order decide which Realm lands
    // in which parameter; swapping them in the constructor would still compile and would silently
    // exchange them.
    return provideDatabase(realmProvider.get(), realm2Provider.get());
  }

  public static RealmCombo provideDatabase(Realm realm, Realm realm2) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideContentRepository(realm, realm2));
  }
}
