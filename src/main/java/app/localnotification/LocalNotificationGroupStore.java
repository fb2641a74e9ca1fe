/*
 * Wraps a Realm for finding NotificationTemplate records by realmId and marking them active. The
 * nested builder either takes a Realm from the caller or, when none is set, opens one from the app
 * database configuration. close releases only a Realm the builder opened itself, so a
 * caller-supplied Realm stays the caller's to close.
 */
package app.localnotification;

import de.elmenex.messeapp.core.AppHolder;

import data.Builder;
import data.Repository;

import io.realm.Realm;

public final class LocalNotificationGroupStore implements Repository {

    private Realm realm;
    private boolean ownsRealm;

    private LocalNotificationGroupStore() { }

    private void applyEnabled(final NotificationTemplate notification, final boolean enabled) {
        final Realm.Transaction transaction = (realm) -> notification.setActive(enabled);
        // Runs directly when a transaction is already open, because Realm does not allow starting
        // a second one. Otherwise the write is wrapped in a transaction of its own.
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public static LocalNotificationGroupStoreBuilder builder() {
        return new LocalNotificationGroupStoreBuilder();
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public Realm getRealm() {
        return realm;
    }

    public NotificationTemplate findAndEnable(String realmId) {
        final NotificationTemplate result = this.realm.where(NotificationTemplate.class)
                .equalTo("realmId",  realmId).findFirst();

        // No match returns null and writes nothing.
        if (result != null) {
            applyEnabled(result, true);
        }

        return result;
    }

    public static final class LocalNotificationGroupStoreBuilder implements Builder<LocalNotificationGroupStoreBuilder, LocalNotificationGroupStore, Realm> {

        private LocalNotificationGroupStore store;

        private LocalNotificationGroupStoreBuilder() {
            // The builder keeps a single store instance, so calling build more than once returns
            // the same object.
            store = new LocalNotificationGroupStore();
        }

        @Override
        public LocalNotificationGroupStore build() {
            if (store.realm == null) {
                store.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                store.ownsRealm = true;
            }
            return store;
        }

        @Override
        public LocalNotificationGroupStoreBuilder setRealm(Realm realm) {
            store.realm = realm;
            return this;
        }
    }
}
