/*
 * Saves LocalNotification records in a Realm and tags each one with a set of data sources, kept as
 * a bitmask in its displayOrder field. saveAll marks every incoming record active, keeps the
 * dismissed flag of any stored record with the same realmId, and adds the store's data source. It
 * then inserts or updates the whole batch in one transaction. As in LocalNotificationGroupStore,
 * the builder opens a Realm only when none was given, and close releases only that Realm. Every
 * write joins the caller's open transaction if there is one; otherwise it runs in its own.
 */
package app.localnotification;

import android.util.Log;

import app.error.MessageException;

import de.elmenex.messeapp.core.AppHolder;

import data.Builder;
import data.DataSource;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;

public final class LocalNotificationStore implements Repository {

    private Realm realm;
    /**
     * An optional source added to every saved record. When it is null, each record must already
     * carry at least one source, or saving throws.
     */
    private DataSource dataSource;
    private boolean ownsRealm;


    private LocalNotificationStore() {
    }

    private void addDataSource(LocalNotification notification, DataSource dataSource) {
        if (notification == null || dataSource == null) {
            return;
        }

        // Decodes the current set from the bitmask, adds one source and writes the set back.
        // Adding a source that is already present leaves the mask unchanged.
        final EnumSet<DataSource> dataSources = getDataSources(notification);
        dataSources.add(dataSource);

        setDataSources(notification, dataSources);
    }

    private void copyPrimaryKey(LocalNotification source, LocalNotification target) {
        if ((source == null) || (target == null)) {
            return;
        }
        // Only the dismissed flag is carried over. Because insertOrUpdate overwrites stored fields
        // with the incoming values, this keeps a fresh copy from undoing an earlier dismissal.
        target.setDismissed(source.isDismissed());
    }

    public static LocalNotificationStoreBuilder builder() {
        return new LocalNotificationStoreBuilder();
    }

    private void applyEnabled(final LocalNotification notification, final boolean enabled) {
        final Realm.Transaction transaction = (realm) -> notification.setActive(enabled);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public LocalNotification queryForRealmId(String realmId) {
        return this.realm.where(LocalNotification.class).equalTo("realmId", realmId).findFirst();
    }

    public LocalNotification findAndEnable(String realmId) {
        final LocalNotification result = this.realm.where(LocalNotification.class)
                .equalTo("realmId",  realmId).findFirst();

        if (result != null) {
            applyEnabled(result, true);
        }

        return result;
    }

    public void setDataSources(LocalNotification notification, EnumSet<DataSource> dataSources) {
        // The set is encoded with DataSource.getBitmask and stored in displayOrder, and
        // getDataSources decodes it with parseBitmask.
        Realm.Transaction transaction = realm -> notification.setDisplayOrder(DataSource.getBitmask(dataSources));

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void deleteInvalidEntries() {
        Realm.Transaction transaction = realm -> {
            final RealmQuery<LocalNotification> broken = realm.where(LocalNotification.class);
            // isNull narrows this same query, so findAll returns only the entries that lack
            // notificationText.
            broken.isNull("notificationText");
            final RealmResults<LocalNotification> entries = broken.findAll();
            // The entries are logged before deleteAllFromRealm, while they can still be read. An
            // empty result logs and deletes nothing.
            for (LocalNotification entry : entries) {
                Log.w("LocalNotification", "deleting invalid entry: " + entry.getRealmId());
            }
            entries.deleteAllFromRealm();
        };

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

    }

    public EnumSet<DataSource> getDataSources(LocalNotification notification) {
        return DataSource.parseBitmask(notification.getDisplayOrder());
    }

    public Realm getRealm() {
        return realm;
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public void saveAll(Collection<LocalNotification> notifications) {
        if (notifications == null) {
            return;
        }

        final Realm.Transaction transaction = (realm) -> {
            // Runs inside the transaction, so the record setters and the nested setDataSources
            // call join it. If any record throws a MessageException, none of the batch is written
            // when this store opened the transaction, because Realm cancels the transaction and
            // rethrows.
            prepareEntries(notifications);
            realm.insertOrUpdate(notifications);

        };

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void save(LocalNotification notification) {
        // Goes through saveAll, so a single record gets the same preparation and transaction
        // handling as a batch.
        saveAll(Collections.singleton(notification));
    }

    private void prepareEntries(Collection<LocalNotification> notifications) {
        for (final LocalNotification notification : notifications) {
            // Checked first for each record. With no store source and an empty set, the record
            // would be saved without any source.
            if (dataSource == null && getDataSources(notification).isEmpty()) {
                throw new MessageException("there is no data source specified for the given LocalNotification: " + notification.getId());
            }
            // Looks up the stored record with the same realmId. For a new record this is null, and
            // copyPrimaryKey then does nothing.
            final LocalNotification existing = realm.where(LocalNotification.class)
                    .equalTo("realmId", notification.getRealmId()).findFirst();
            copyPrimaryKey(existing, notification);
            // A null store source is ignored here, so the record keeps only the sources it arrived
            // with.
            addDataSource(notification, dataSource);
            // Every saved record becomes active, including one that was inactive before.
            notification.setActive(true);
        }
    }

    public static final class LocalNotificationStoreBuilder implements Builder<LocalNotificationStoreBuilder, LocalNotificationStore, Realm> {

        private LocalNotificationStore store;

        private LocalNotificationStoreBuilder() {
            store = new LocalNotificationStore();
        }

        @Override
        public LocalNotificationStore build() {
            if (store.realm == null) {
                store.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                store.ownsRealm = true;
            }
            return store;
        }

        public LocalNotificationStoreBuilder withDataSource(DataSource dataSource) {
            // May be left unset, in which case prepareEntries requires each record to bring its
            // own source.
            store.dataSource = dataSource;
            return this;
        }

        @Override
        public LocalNotificationStoreBuilder setRealm(Realm realm) {
            store.realm = realm;
            return this;
        }
    }
}
