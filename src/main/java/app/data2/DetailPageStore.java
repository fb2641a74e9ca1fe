/*
 * Stores DetailPage records in Realm and tracks, for each record, which data sources supply it (an
 * int bitmask) and whether it was seen in the current pass (the confirmed flag). A builder creates
 * the store. If no Realm is passed in, the builder opens one, and close() then closes it. The code
 * supports a mark-and-sweep pass: setAllConfirmed(false) clears the flags, and saving or
 * findByEntityId sets them to true again. findAll then removes this store's data source from
 * records that are still unconfirmed, and deletes those left with no source. Each write joins an
 * open transaction when there is one, and otherwise runs in its own.
 */
package app.data2;

import io.reactivex.Observable;

import app.error.AmbiguousResultException;
import app.error.MessageException;

import data.DataSource;
import data.Repository;

import de.elmenex.messeapp.core.AppHolder;

import io.reactivex.functions.Predicate;

import hashing.Hasher;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

public final class DetailPageStore implements Repository {
    /**
     * Either supplied through setRealm or opened in build. ownsRealm is true only in the second
     * case.
     */
    private Realm realm;
    private boolean ownsRealm;
    /**
     * Optional. When it is null, saves only keep sources a record already has, and updateConfirmed
     * touches every record. findUnconfirmed refuses to run without it.
     */
    private DataSource dataSource;

    // we prohibit subclassing and direct instantiation
    private DetailPageStore() {
    }

    public static DetailPageStoreBuilder builder() {
        return new DetailPageStoreBuilder();
    }

    /**
     * prepareAll runs first, so every record is written with an id, its bitmask and confirmed set
     * to true.
     */
    private void saveAll(Collection<DetailPage> data, Realm inRealm) {
        prepareAll(data);
        inRealm.insertOrUpdate(data);
    }

    private static void applyBitmask(final DetailPage record, final EnumSet<DataSource> dataSources, Realm realm) {
        record.realmSet$bitmask(DataSource.getBitmask(dataSources));
    }

    private static void applyConfirmed(final DetailPage record, final boolean confirmed, Realm realm) {
        record.realmSet$confirmed(confirmed);
    }

    /**
     * Runs inside a transaction, because it changes bitmasks and deletes rows. The detached copy
     * is taken before deleteFromRealm, since a deleted object can no longer be read. Depth 0
     * copies only the page's own fields, not the linked sections. Example: with source A, a record
     * with sources {A,B} keeps {B} and stays, while a record with only {A} ends with an empty set
     * and is deleted and returned.
     */
    private void collectUnconfirmed(RealmQuery query, List collection, Realm realm) {
        for (final DetailPage record : (RealmResults<DetailPage>) query.equalTo("confirmed", false).findAll()) {
            // this store's data source no longer provides the unconfirmed record
            removeDataSource(record, dataSource);

            final EnumSet<DataSource> dataSources = getDataSources(record);
            if (dataSources.isEmpty()) {
                // no data source left: keep a detached copy and delete the record
                collection.add(realm.copyFromRealm(record, 0));
                record.deleteFromRealm(); // actual deletion
            }
        }
    }

    private void updateConfirmed(RealmQuery query, boolean confirmed, Realm realm) {
        for (final DetailPage record : (RealmResults<DetailPage>) query.findAll()) {
            // With no data source set, every matched record changes. Otherwise only records that
            // list this store's source change.
            if (dataSource == null || getDataSources(record).contains(dataSource)) {
                record.realmSet$confirmed(confirmed);
            }
        }
    }

    /**
     * A missing id is derived from entityId and type, so one entity and type always map to the
     * same id. A record needs either the store's source or one it already has, or this throws. If
     * the enclosing transaction came from executeTransaction, Realm cancels it and rethrows.
     */
    private void prepareAll(Collection<DetailPage> data) {
        for (final DetailPage record : data) {
            if (record.realmGet$id() == null) {
                assignId(record);
            }

            final EnumSet<DataSource> usedDataSources = getDataSources(record);
            if (dataSource == null && usedDataSources.isEmpty()) {
                throw new MessageException("there is no data source specified for the given DetailPage: " + record.getId());
            }

            addDataSource(record, dataSource);
            record.realmSet$confirmed(true);
        }
    }

    /**
     * Decodes, edits and re-encodes the bitmask. A null record or a null source makes this a
     * no-op. setDataSources reuses the open transaction when called from saveAll.
     */
    private void removeDataSource(final DetailPage record, final DataSource dataSourceToRemove) {
        if (record != null && dataSourceToRemove != null) {
            final EnumSet<DataSource> dataSources = getDataSources(record);
            dataSources.remove(dataSourceToRemove);
            setDataSources(record, dataSources);
        }
    }

    private void addDataSource(final DetailPage record, final DataSource dataSourceToAdd) {
        if (record != null && dataSourceToAdd != null) {
            final EnumSet<DataSource> dataSources = getDataSources(record);
            dataSources.add(dataSourceToAdd);
            setDataSources(record, dataSources);
        }
    }

    /**
     * A null collection writes nothing. The isInTransaction check lets a caller's open transaction
     * be reused, because Realm refuses to begin a second one on the same instance.
     */
    public void saveDetailPages(Collection<DetailPage> collection) {
        if (collection == null) {
            return;
        }

        Realm.Transaction transaction = inRealm -> saveAll(collection, inRealm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void saveDetailPage(DetailPage envelope) {
        saveDetailPages(Collections.singleton(envelope));
    }

    /**
     * Loads every page with this entityId, then filters them on the calling thread with the RxJava
     * predicate. It returns null for no match and throws AmbiguousResultException for more than
     * one. A single match is marked confirmed, so a later sweep keeps it. The result stays a
     * managed object of this store's Realm.
     */
    public DetailPage findByEntityId(String id, Predicate<DetailPage> filter) {
        final RealmResults realmResults = realm
                .where(DetailPage.class)
                .equalTo("entityId", id)
                .findAll();

        final List<DetailPage> filteredRecords = (List<DetailPage>) (Observable.fromIterable(realmResults)
                .filter(filter)
                .toList()
                .blockingGet());

        if (filteredRecords.isEmpty()) {
            return null;
        } else if (filteredRecords.size() > 1) {
            throw new AmbiguousResultException("the provided filter was too unspecific, " + filteredRecords.size() + " results found in realm");
        }

        final DetailPage FoundRecord = filteredRecords.get(0);
        setConfirmed(FoundRecord, true);

        return FoundRecord;
    }

    // all records will get set as confirmed or not confirmed
    public void setAllConfirmed(boolean confirmed) {
        setConfirmedWhere(confirmed, realm.where(DetailPage.class));
    }

    public void setConfirmedWhere(boolean confirmed, RealmQuery<DetailPage> query) {
        Realm.Transaction transaction = inRealm -> updateConfirmed(query, confirmed, inRealm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private void setConfirmed(final DetailPage record, final boolean confirmed) {
        Realm.Transaction transaction = inRealm -> applyConfirmed(record, confirmed, inRealm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Hashes the two values joined as strings. For example, entityId "42" with type
     * "CUSTOM_ENTITY" hashes "42CUSTOM_ENTITY". A null value joins as the text "null".
     */
    public void assignId(DetailPage record) {
        record.realmSet$id(Hasher.hash(record.realmGet$entityId() + record.realmGet$type()));
    }

    public void setDataSources(DetailPage record, EnumSet<DataSource> dataSources) {
        Realm.Transaction transaction = inRealm -> applyBitmask(record, dataSources, inRealm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Changes to the returned set reach the record only when it is passed back through
     * setDataSources.
     */
    public EnumSet<DataSource> getDataSources(DetailPage record) {
        return DataSource.parseBitmask(record.realmGet$bitmask());
    }

    // deletes the unconfirmed records of this data source and returns detached copies of them
    public List<DetailPage> findAll() {
        // No filter is applied, so every unconfirmed page is considered.
        return findUnconfirmed(realm.where(DetailPage.class));
    }

    /**
     * The list is filled inside the transaction and returned after it ends. Its entries are
     * detached copies.
     */
    public List<DetailPage> findUnconfirmed(RealmQuery<DetailPage> query) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<DetailPage> collection = new ArrayList<>();
        Realm.Transaction transaction = inRealm -> collectUnconfirmed(query, collection, inRealm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return collection;
    }

    /**
     * A Realm passed in through setRealm is left open for its owner.
     */
    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    /**
     * Holds one store instance from construction on. Every build call configures and returns that
     * same instance.
     */
    public static final class DetailPageStoreBuilder implements data.Builder<DetailPageStore.DetailPageStoreBuilder, DetailPageStore, Realm> {
        private DetailPageStore store;

        private DetailPageStoreBuilder() {
            store = new DetailPageStore();
        }

        @Override
        public DetailPageStore build() {
            // A Realm is opened here only when setRealm was not called before build.
            if (store.realm == null) {
                store.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                store.ownsRealm = true;
            }
            return store;
        }

        public DetailPageStore.DetailPageStoreBuilder withDataSource(DataSource dataSource) {
            store.dataSource = dataSource;
            return this;
        }

        @Override
        public DetailPageStore.DetailPageStoreBuilder setRealm(Realm realm) {
            store.realm = realm;

            return this;
        }
    }
}
