package app.routing.edge;

import android.util.Log;

import app.error.MessageException;

import de.elmenex.messeapp.core.AppHolder;

import data.Builder;
import data.DataSource;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

/**
 * This class enables access to the data source where bravano with routing information are stored.
 * You must use the {@link RoutingInfoStore.RoutingInfoStoreBuilder} in order to obtain an instance of
 * this class.
 */
public final class RoutingInfoStore implements Repository {

    /**
     * Closed in close() only when this store opened it.
     */
    private Realm realm;
    private boolean ownsRealm;
    private DataSource dataSource;

    private RoutingInfoStore() {}

    public static RoutingInfoStoreBuilder builder() {
        return new RoutingInfoStoreBuilder();
    }

    /**
     * marks all given {@link Exhibitor} objects as confirmed for the data source of this store and
     * writes them to the database.
     *
     * @param bravano objects to be added to database
     */
    public void addAll(Collection<Exhibitor> bravano) {

        if (bravano == null) return;

        Realm.Transaction transaction = r -> saveAll(bravano, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * stores a single {@link Exhibitor}, see {@link #addAll(Collection)}.
     *
     * @param newInfo object to be stored
     *
     */
    public void add(Exhibitor newInfo) {
        addAll(Collections.singleton(newInfo));
    }

    /**
     * sets the confirmed state of all {@link Exhibitor} entries belonging to this store's data source
     * @param enabled whether all infos to be enabled or disabled
     */
    public void setAllEnabled(boolean enabled){
        setEnabled(enabled, realm.where(Exhibitor.class));
    }
    /**
     * sets the confirmed state of all entries matching the given query. If a data source is set, only
     * entries flagged with it are changed.
     *
     * @param enabled whether all affected info to be enabled or disabled
     * @param query query to filter target entities
     */
    public void setEnabled(boolean enabled, RealmQuery<Exhibitor> query) {
        Realm.Transaction t = r -> {
            applyConfirmed(query, enabled, r);
        };

        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    /**
     * writes the given flags to the data object as a bit mask and commits it
     *
     * @param entry objects whose flags are to be changed
     * @param flags flags to be set for the given exhibiotr
     */
    public void writeFlags(Exhibitor entry, EnumSet<DataSource> flags) {
        // Writes inside a transaction, since Realm objects change only during one.
        Realm.Transaction transaction = r -> writeBitmask(entry, flags, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Deletes all entries that lack a name, an address part or a navigation id.
     */
    public void cleanupInvalid() {
        Realm.Transaction transaction = r -> deleteInvalidEntries(r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        }
        else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * This method parses the bit mask stored in the given exhibitor as a set of enum values.
     *
     * @param exhibitor item whose bit mask is to be read
     * @return the set of flags from the data source that are stored in the bit mask
     */
    public EnumSet<DataSource> readFlags(Exhibitor exhibitor) {
        return DataSource.parseBitmask(exhibitor.getBitmask());
    }

    /**
     * removes this store's data source flag from all unconfirmed entries, deletes the entries that are
     * left without any data source and returns copies of them.
     *
     * @return copies of the deleted entries
     */
    public List<Exhibitor> loadUnconfirmed() {
        return loadUnconfirmedBy(realm.where(Exhibitor.class));
    }

    /**
     * removes this store's data source flag from all unconfirmed entries matching the given query, deletes
     * the entries that are left without any data source and returns copies of them.
     *
     * @param filterQuery query to filter exhibitor elements in the database
     * @return copies of the deleted entries
     */
    public List<Exhibitor> loadUnconfirmedBy(RealmQuery<Exhibitor> filterQuery) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        List<Exhibitor> unconfirmedRoutingInfos = new ArrayList<>();

        Realm.Transaction transaction = r -> collectUnconfirmed(filterQuery, unconfirmedRoutingInfos, r);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return unconfirmedRoutingInfos;
    }

    /**
     * Data sources are assigned before writing, so stored rows are already flagged and confirmed.
     */
    private void saveAll(Collection collection, Realm realm) {
        assignDataSources(collection);
        realm.insertOrUpdate(collection);
    }

    private void applyConfirmed(RealmQuery<Exhibitor> query, boolean confirm, Realm r){
        RealmResults<Exhibitor> candidates = query.findAll();
        for(Exhibitor exhibitor: candidates){
            // With no data source set, every candidate is changed.
            if(dataSource != null && !readFlags(exhibitor).contains(dataSource)){
                continue;
            }
            else{
                exhibitor.setConfirmed(confirm);
            }
        }
    }

    private void addDataSourceFlag(Exhibitor entry, DataSource dataSource) {
        if (entry != null && dataSource != null) {
            EnumSet<DataSource> flags = readFlags(entry);
            flags.add(dataSource);
            writeFlags(entry, flags);
        }
    }

    private void removeDataSourceFlag(Exhibitor info, DataSource dataSource) {
        if (info != null && dataSource != null) {
            EnumSet<DataSource> flags = readFlags(info);
            flags.remove(dataSource);
            writeFlags(info, flags);
        }
    }

    /**
     * Entries with no flags fail only when the store has no data source of its own to add.
     */
    private void assignDataSources(Collection<Exhibitor> collection) {
        for (Exhibitor info : collection) {
            if (dataSource == null && readFlags(info).isEmpty()) {
                throw new MessageException("there is no data source specified for the given RoutingInfo: " + info.getId());
            }

            addDataSourceFlag(info, dataSource);
            info.setConfirmed(true);
        }
    }

    private static void writeBitmask(Exhibitor entry, EnumSet<DataSource> flags, Realm r) {
        entry.setBitmask(DataSource.getBitmask(flags));
    }

    /**
     * Logs each key before deleting so the removed entries can be traced.
     */
    private static void deleteInvalidEntries(Realm r) {
        RealmQuery<Exhibitor> invalidFilter = r.where(Exhibitor.class);
        invalidFilter
                .isNull("label")
                .or().isNull("phone")
                .or().isNull("email")
                .or().isNull("website")
                .or().isNull("title")
                .or().isNull("fax")
                .or().isNull("description");

        RealmResults<Exhibitor> toDelete = invalidFilter.findAll();
        for (Exhibitor entry : toDelete) {
            Log.w("RoutingInfo", "deleting invalid entry: " + entry.getKey());
        }

        toDelete.deleteAllFromRealm();
    }

    private void collectUnconfirmed(RealmQuery<Exhibitor> unconfirmedFilter, List<Exhibitor> result, Realm r) {
        // Entries still flagged by another source are kept and only lose this store's flag.
        RealmResults<Exhibitor> toRemove = unconfirmedFilter.equalTo("confirmed", Boolean.FALSE).findAll();

        for (Exhibitor entry : toRemove) {
            removeDataSourceFlag(entry, dataSource);
            if (readFlags(entry).isEmpty()) {
                // Copies are made before deleting, so the returned objects stay readable
                // afterwards.
                result.add(r.copyFromRealm(entry, 0));
                entry.deleteFromRealm();
            }
        }
    }
    @Override
    public void close() {
        // A realm passed in by the caller stays open; the caller must close it.
        if (this.ownsRealm) realm.close();
    }

    /**
     * This builder helps to build an appropriately assembled state for an {@link RoutingInfoStore}.
     */
    public static final class RoutingInfoStoreBuilder implements Builder<RoutingInfoStoreBuilder, RoutingInfoStore, Realm> {
        private RoutingInfoStore store;

        private RoutingInfoStoreBuilder() {
            this.store = new RoutingInfoStore();
        }

        /**
         * this method supplies the resulting {@link RoutingInfoStore} which is assembled according
         * to the given instructions. If you've given a Realm instance with {@link #withRealm(Realm)},
         * <code>this</code> will handle it, otherwise it opens a Realm with the configuration from
         * {@link AppHolder#getDatabase()} and will <code>close()</code> it as soon as
         * {@link RoutingInfoStore#close()} is invoked
         *
         * @return the assembled store
         */
        @Override
        public RoutingInfoStore build() {

            // Opens a realm only if none was given, and then takes over closing it.
            if (this.store.realm == null) {
                this.store.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                this.store.ownsRealm = true;
            }

            return this.store;
        }

        public RoutingInfoStoreBuilder dataSource(DataSource dataSource) {
            this.store.dataSource = dataSource;
            return this;
        }

        @Override
        public RoutingInfoStoreBuilder setRealm(Realm instance) {
            store.realm = instance;
            return this;
        }
    }
}
