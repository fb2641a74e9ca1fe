/*
 * Stores SectionPart records in Realm with the same data-source bitmask and confirmed-flag
 * bookkeeping that DetailPageStore uses. The builder either takes a Realm or opens one, and only a
 * Realm it opened is closed by close(). Saving assigns missing ids from the parent section and the
 * position, adds this store's source and marks records confirmed. findAll sweeps unconfirmed
 * records, and deleteInvalid removes parts without a parent section. Every write method joins an
 * open transaction or starts its own.
 */
package app.data2;

import android.util.Log;

import app.error.MessageException;

import data.DataSource;
import data.Repository;
import data.Builder;

import de.elmenex.messeapp.core.AppHolder;

import hashing.Hasher;

import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public final class SectionPartStore implements Repository {
    private Realm realm;
    private boolean ownsRealm;
    /**
     * Optional. When it is null, applyConfirmed changes every record, and findUnconfirmed throws.
     */
    private DataSource dataSource;

    // we prohibit subclassing and direct instantiation
    private SectionPartStore() {
    }

    public static SectionPartStoreBuilder builder() {
        return new SectionPartStoreBuilder();
    }

    private void saveAll(Collection<SectionPart> data, Realm inRealm) {
        prepareAll(data);
        inRealm.insertOrUpdate(data);
    }

    private static void applyBitmask(final SectionPart record, final EnumSet<DataSource> dataSources, Realm realm) {
        record.realmSet$bitmask(DataSource.getBitmask(dataSources));
    }

    /**
     * Runs the query and flips the flag only on records supplied by this store's source, or on all
     * records when no source is set.
     */
    private void applyConfirmed(RealmQuery query, boolean confirmed, Realm realm) {
        for (final SectionPart record : (RealmResults<SectionPart>) query.findAll()) {
            if (dataSource == null || getDataSources(record).contains(dataSource)) {
                record.realmSet$confirmed(confirmed);
            }
        }
    }

    /**
     * Strips this store's source from each unconfirmed part. A part left with no source is copied
     * without its links and then deleted. Example: sources {A} with store source A leaves an empty
     * set, so the part is returned and removed.
     */
    private void collectUnconfirmed(RealmQuery query, List collection, Realm realm) {
        for (final SectionPart record : (RealmResults<SectionPart>) query.equalTo("confirmed", false).findAll()) {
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

    /**
     * Throws MessageException when neither the store nor the record names a data source. Otherwise
     * it adds the store's source, if any, and sets confirmed to true.
     */
    private void prepareAll(Collection<SectionPart> data) {
        for (final SectionPart record : data) {
            if (record.realmGet$id() == null) {
                assignId(record);
            }

            final EnumSet<DataSource> usedDataSources = getDataSources(record);
            if (dataSource == null && usedDataSources.isEmpty()) {
                throw new MessageException("there is no data source specified for the given SectionPart: " + record.getId());
            }

            addDataSource(record, dataSource);
            record.realmSet$confirmed(true);
        }
    }

    private void removeDataSource(final SectionPart record, final DataSource dataSourceToRemove) {
        if (record != null && dataSourceToRemove != null) {
            final EnumSet<DataSource> dataSources = getDataSources(record);
            dataSources.remove(dataSourceToRemove);
            setDataSources(record, dataSources);
        }
    }

    private void addDataSource(final SectionPart record, final DataSource dataSourceToAdd) {
        if (record != null && dataSourceToAdd != null) {
            final EnumSet<DataSource> dataSources = getDataSources(record);
            dataSources.add(dataSourceToAdd);
            setDataSources(record, dataSources);
        }
    }

    /**
     * A null collection is ignored. Otherwise prepareAll and insertOrUpdate run in one
     * transaction.
     */
    public void saveSectionParts(Collection<SectionPart> collection) {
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

    // all records will get set as confirmed or not confirmed
    public void setAllConfirmed(boolean confirmed) {
        setConfirmedWhere(confirmed, realm.where(SectionPart.class));
    }

    public void setConfirmedWhere(boolean confirmed, RealmQuery<SectionPart> query) {
        Realm.Transaction transaction = inRealm -> applyConfirmed(query, confirmed, inRealm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void setDataSources(SectionPart record, EnumSet<DataSource> dataSources) {
        Realm.Transaction transaction = inRealm -> applyBitmask(record, dataSources, inRealm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Deletes every part whose section link is null.
     */
    public void deleteInvalid() {
        Realm.Transaction transaction = inRealm -> deleteInvalidEntries(inRealm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private static void deleteInvalidEntries(Realm inRealm) {
        final RealmQuery<SectionPart> parentLessQuery = inRealm.where(SectionPart.class);
        // isNull changes this query object in place, so the returned value is not needed.
        parentLessQuery.isNull("section");

        final RealmResults<SectionPart> sections = parentLessQuery.findAll();
        for (final SectionPart section : sections) {
            Log.w("SectionPart", "deleting invalid entry: " + section.realmGet$id());
        }
        // Logging happens first, while the found parts can still be read.
        sections.deleteAllFromRealm();
    }

    /**
     * Joins the parent section's id with the position. For example, section id "s1" at position 3
     * hashes "s13". A null section throws NullPointerException.
     */
    public void assignId(SectionPart record) {
        record.realmSet$id(Hasher.hash(record.realmGet$section().getId() + record.realmGet$position()));
    }

    public EnumSet<DataSource> getDataSources(SectionPart record) {
        return DataSource.parseBitmask(record.realmGet$bitmask());
    }

    /**
     * Sweeps every unconfirmed part through findUnconfirmed, which also deletes parts with no
     * source left.
     */
    public List<SectionPart> findAll() {
        return findUnconfirmed(realm.where(SectionPart.class));
    }

    /**
     * The result is filled inside the transaction and holds detached copies.
     */
    public List<SectionPart> findUnconfirmed(RealmQuery<SectionPart> query) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<SectionPart> collection = new ArrayList<>();
        Realm.Transaction transaction = inRealm -> collectUnconfirmed(query, collection, inRealm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return collection;
    }

    /**
     * Only a Realm that build opened is closed here.
     */
    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    /**
     * Configures one store instance. Every build call returns that same instance.
     */
    public static final class SectionPartStoreBuilder implements Builder<SectionPartStoreBuilder, SectionPartStore, Realm> {
        private SectionPartStore store;

        private SectionPartStoreBuilder() {
            store = new SectionPartStore();
        }

        @Override
        public SectionPartStore build() {
            // Opens a Realm only when setRealm was not called before build.
            if (store.realm == null) {
                store.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                store.ownsRealm = true;
            }
            return store;
        }

        public SectionPartStoreBuilder withDataSource(DataSource dataSource) {
            store.dataSource = dataSource;
            return this;
        }

        @Override
        public SectionPartStoreBuilder setRealm(Realm realm) {
            store.realm = realm;

            return this;
        }
    }
}
