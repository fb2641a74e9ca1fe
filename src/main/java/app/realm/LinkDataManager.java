/*
 * Manages stored LinkRecord rows in Realm for one optional DataSource, kept as a bitmask on each
 * record. processLinks hashes and tags incoming links, marks them confirmed and upserts them.
 * getUnconfirmed strips the source from unconfirmed links and deletes those left with none,
 * returning detached copies. Each public write runs directly when a transaction is already open,
 * or opens its own, so calls can nest. Instances come from the Builder, and close releases the
 * Realm only if the builder opened it.
 */
package app.realm;

import androidx.annotation.NonNull;

import data.DataSource;
import data.Repository;

import de.elmenex.messeapp.core.AppHolder;

import app.error.MessageException;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

import hashing.Hasher;

public final class LinkDataManager implements Repository {

    /**
     * When null, confirmation updates touch every record, but processLinks rejects records that
     * have no stored source and getUnconfirmedData always throws.
     */
    private DataSource dataSource;

    /**
     * True only when build opened the Realm itself; a Realm passed to setRealm is left to its
     * caller to close.
     */
    private boolean ownsRealm;

    private Realm realm;

    private LinkDataManager() {

    }

    public void setAllConfirmed(boolean confirmed) {
        setConfirmedForQuery(confirmed, realm.where(LinkRecord.class));
    }

    public void setConfirmedForQuery(boolean confirmed, RealmQuery<LinkRecord> query) {
        // The lambda's realm parameter is the field's Realm, passed in by execute or by
        // executeTransaction.
        Realm.Transaction transaction = realm -> updateConfirmedForSource(query, confirmed, realm);
        // Realm cannot begin a transaction inside an open one, so an open transaction runs the
        // work in place and joins the caller's commit.
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        }
        else {
            realm.executeTransaction(transaction);
        }
    }

    public void setConfirmedForLinks(boolean confirmed, Collection<LinkRecord> links) {
        Realm.Transaction transaction = realm -> setConfirmedForCollection(links, confirmed, realm);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        }
        else {
            realm.executeTransaction(transaction);
        }
    }

    private void updateConfirmedForSource(@NonNull RealmQuery<LinkRecord> query, boolean confirmed, @NonNull Realm realm) {
        RealmResults<LinkRecord> records = query.findAll();

        for (LinkRecord record : records) {
            // With a source set, only records whose bitmask includes that source change; for
            // example, with source A a record tagged only B stays as it was.
            if (dataSource != null && !getSources(record).contains(dataSource)) {
                continue;
            }
            record.realmSet$confirmed(confirmed);
        }
    }

    private static void setConfirmedForCollection(Collection<LinkRecord> collection, boolean confirmed, @NonNull Realm realm) {
        for (LinkRecord record : collection) {
            record.realmSet$confirmed(confirmed);
        }
    }

    /**
     * Adds the current data source to each link, generating a missing hash first,
     * and marks the link as confirmed.
     */
    private void prepareLinks(Collection<LinkRecord> list) {
        for (LinkRecord record : list) {

            // A record must have a hash before it is upserted, because getId returns the hash.
            if (record.realmGet$hash() == null) {
                generateHash(record);
            }

            // Throws only if no source is configured and the record carries none; with no source
            // set, a record that already has sources is kept as it is.
            if (dataSource == null && getSources(record).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Link: " + record.getId());
            }

            // Returns early when dataSource is null; otherwise it rewrites the bitmask through
            // saveBitmask, which runs in place inside the open transaction.
            addDataSource(record, dataSource);

            // a confirmed state is created or updated
            record.realmSet$confirmed(true);
        }
    }

    private void processAndCommit(Collection<LinkRecord> list, @NonNull Realm realm) {
        prepareLinks(list);

        // Inserts new rows or updates existing ones after every record has been prepared, so a
        // thrown MessageException stops the loop before this call.
        realm.insertOrUpdate(list);
    }

    public void generateHash(LinkRecord link) {
        // Parts are joined with no separator, so parts ("ab","c","") and ("a","bc","") give the
        // same input and the same hash; a null part becomes the text "null".
        String s = link.realmGet$firstPart() + link.realmGet$secondPart() + link.realmGet$thirdPart();
        link.realmSet$hash(Hasher.hash(s));
    }

    public EnumSet<DataSource> getSources(LinkRecord link) {
        // Parses the stored int into a set of sources; add and remove work on this set and write
        // it back with saveBitmask.
        return DataSource.parseBitmask(link.realmGet$bitmask());
    }

    private void addDataSource(LinkRecord link, DataSource source) {
        if (link == null || source == null) {
            return;
        }

        EnumSet<DataSource> set = getSources(link);
        set.add(source);
        saveBitmask(link, set);
    }

    private void removeDataSource(LinkRecord link, DataSource source) {
        if (link == null || source == null) {
            return;
        }
        EnumSet<DataSource> set = getSources(link);
        set.remove(source);
        saveBitmask(link, set);
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<LinkRecord> getUnconfirmed() {
        return getUnconfirmedData(realm.where(LinkRecord.class));
    }

    public List<LinkRecord> getUnconfirmedData(@NonNull RealmQuery<LinkRecord> query) {
        // The check runs before any query work, so calling this with no source always throws.
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        List<LinkRecord> list = new ArrayList<>();

        Realm.Transaction transaction = realm -> collectUnconfirmed(query, list, realm);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        }
        else {
            realm.executeTransaction(transaction);
        }

        return list;
    }

    private void collectUnconfirmed(@NonNull RealmQuery<LinkRecord> query, List<LinkRecord> list, @NonNull Realm realm) {
        RealmResults<LinkRecord> records =
                query.equalTo("confirmed", Boolean.FALSE).findAll();

        for (LinkRecord record : records) {
            // the current source is removed; a link left without any source
            // is copied to the list and deleted
            removeDataSource(record, dataSource);
            // For example, a record tagged A and B with source A keeps B and stays; a record
            // tagged only A ends with no source and is removed.
            if (getSources(record).isEmpty()) {
                // A depth-zero copy is taken before the delete, because the managed record is no
                // longer usable once deleted.
                list.add(realm.copyFromRealm(record, 0));
                record.deleteFromRealm();
            }
        }
    }

    public void processLinks(Collection<LinkRecord> links) {

        // A null collection is ignored, but an empty one still opens a transaction and upserts
        // nothing.
        if (links == null) {
            return;
        }

        Realm.Transaction transaction = realm -> processAndCommit(links, realm);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        }
        else {
            realm.executeTransaction(transaction);
        }
    }

    public void saveBitmask(@NonNull LinkRecord link, EnumSet<DataSource> set) {
        Realm.Transaction transaction = realm -> applyBitmask(link, set, realm);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        }
        else {
            realm.executeTransaction(transaction);
        }
    }

    private static void applyBitmask(@NonNull LinkRecord link, EnumSet set, @NonNull Realm realm) {
        // DataSource turns the set back into the int form that getSources parses.
        int bm = DataSource.getBitmask(set);
        link.realmSet$bitmask(bm);
    }

    @Override
    public void close() {
        // A Realm supplied through setRealm stays open here; its owner must close it.
        if (ownsRealm) {
            realm.close();
        }
    }

    public static final class Builder implements data.Builder<Builder, LinkDataManager, Realm> {

        /**
         * The builder holds one manager, so repeated build calls return the same instance, and
         * setters called after build still change it.
         */
        private LinkDataManager manager = new LinkDataManager();

        private Builder() {

        }

        @Override
        public LinkDataManager build() {
            // With no Realm supplied, one is opened from the app database's configuration and the
            // manager takes ownership of it.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }

        public Builder setSource(DataSource source) {
            manager.dataSource = source;
            return this;
        }

        @Override
        public Builder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }
    }
}
