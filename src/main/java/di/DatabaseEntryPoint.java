package di;

import app.di.AppDatabase;
import app.di.UserContentRealm;
import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Application-wide accessors for code that is not injected; reached through AppHolder.database.
 * Every Realm returned here is a new reference that the caller must close.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface DatabaseEntryPoint {
    /** Content database of the current topic (default.realm in the topic's files folder). */
    RealmConfiguration getRealmConfiguration();

    /** User content database (bookings, favorites and notes; user_content.realm). */
    @UserContentRealm
    RealmConfiguration getUserContentRealmConfiguration();

    Realm getRealm();

    @UserContentRealm
    Realm getUserContentRealm();

    /** App-wide database in the "app" folder, which holds the topic list. */
    @AppDatabase
    Realm getAppRealm();
}
