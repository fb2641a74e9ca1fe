package app.di;

import javax.inject.Provider;

import app.content.RealmCombo;
import app.injection.ClassNames;
import io.realm.Realm;

public final class DatabaseProvider implements Provider<RealmCombo> {
  /**
   * Argument order matters: both parameters are Realm, so swapping them still compiles.
   */
  public static RealmCombo provideDatabase(Realm realm, Realm realm2) {
    return ClassNames.checkProvidesResult(AppModule.INSTANCE.provideContentRepository(realm, realm2));
  }
}
