/*
 * Keeps MatchConnectionRecord rows in a primary Realm and, in a second Realm, finds or creates the
 * Event that matches each record. Every write either joins a transaction the caller already has
 * open or opens its own, and it only cancels one it opened itself. Saving adds the store's
 * DataSource to each record's bitmask and marks the record synced. Instances come only from
 * Builder, which opens any realm not supplied and records that ownership, so close() shuts only
 * those realms.
 */
package app.match.records;

import app.content.UserContentType;

import app.error.MessageException;

import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.Realm;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.Contract;

public final class SeriesOfTopicsUserStore
    implements Repository, EntityRepository<MatchConnectionRecord, app.model2.Event> {


    /**
     * Holds the MatchConnectionRecord data, and every record read and write goes through it.
     */
    private Realm realm;
    /**
     * True only when build() opened realm itself; a realm passed to setRealm is left for the
     * caller to close.
     */
    private boolean closeRealm;
    /**
     * Holds the Event objects that resolve looks up or creates.
     */
    private Realm seriesRealm;
    /**
     * Same ownership rule as closeRealm, applied to seriesRealm.
     */
    private boolean closeSeriesRealm;

    /**
     * Source added to each saved record's bitmask; when null, every saved record must already
     * carry at least one source.
     */
    private DataSource flag;

    private SeriesOfTopicsUserStore() {
    }

    /**
     * Returns the primary realm, which close() shuts when the store opened it.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Retrieve the corresponding event from the database for the given id. If a related event
     * not exists in the database, it will be created automatically and returned to the caller.
     *
     * @param realmId the id from which the realm id of the database object is derived
     * @return the retrieved / created database object
     */
    @Override
    public app.model2.Event resolve(final String realmId) {

        app.model2.Event e = null;
        // If the caller already holds a transaction, this method neither begins, commits nor
        // cancels it.
        boolean alreadyInTransaction = seriesRealm.isInTransaction();
        if (!alreadyInTransaction) {
            seriesRealm.beginTransaction();
        }
        try {
            final var type = UserContentType.SERIES_OF_TOPICS_USER;

            // The key is the content type name, a slash, then the raw id, so realmId 42 gives
            // SERIES_OF_TOPICS_USER/42.
            final var suber =
                (type.name() + "/" + realmId);
            final var subFromDb =
                seriesRealm.where(app.model2.Event.class)
                .equalTo("realmId", suber).findFirst();
            if (subFromDb != null) {
                e = subFromDb;
            } else {
                final var f = new app.model2.Event();
                f.setRealmId(suber);
                f.setCategoryEnum(type);
                // A new Event is titled with the raw id, not with the prefixed key.
                f.setTitle(realmId);
                // copyToRealm returns the managed copy, so the caller gets the database object
                // rather than the unmanaged f.
                e = seriesRealm.copyToRealm(f);
            }

            if (!alreadyInTransaction) {
                seriesRealm.commitTransaction();
            }
        } catch (final Throwable ex) {
            // Rolls back only a transaction begun here, then rethrows the original error.
            if (!alreadyInTransaction && seriesRealm.isInTransaction()) {
                seriesRealm.cancelTransaction();
            }
            throw ex;
        }
        return e;
    }


    @Override
    public app.model2.Event getOrCreate(MatchConnectionRecord e) {
        // The Event key comes from the record's realmId, so records sharing a realmId resolve to
        // one Event.
        return resolve(e.getRealmId());
    }


    @Override
    public void close() {
        if (closeRealm) {
            realm.close();
        }
        if (closeSeriesRealm) {
            seriesRealm.close();
        }
    }

    public void insertOrUpdate(final Collection<MatchConnectionRecord> entries) {
        // A null collection does nothing, while an empty one still runs an empty transaction.
        if (entries == null) {
            return;
        }

        final var realm = this.realm;
        final Realm.Transaction transaction =
            r -> mergeAndInsert(entries, r);

        // executeTransaction commits on success and cancels on an exception; inside an open
        // transaction, the work joins the caller's transaction instead.
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    private void mergeAndInsert(Collection<MatchConnectionRecord> entries, Realm r) {
        final var newRecords = new LinkedList<MatchConnectionRecord>();
        for (final var e : entries) {
            // A record already flagged synced counts as present without a lookup; otherwise the
            // stored copy is searched by realmId, and that lookup also marks it synced.
            final var existing = e.isSynced()
                ? e : findByRealmId(e.getRealmId());
            if (existing == null) {
                newRecords.add(e);
            } else {
                // Matched records are only marked synced; none of their other fields are written.
                existing.setSynced(true);
            }
        }
        if (!newRecords.isEmpty()) {
            // Sources are stamped before insert, so a record with no source throws
            // MessageException before anything is inserted.
            applySources(newRecords);
            r.insert(newRecords);
        }
    }

    @Contract("null -> null")
    public List<MatchConnectionRecord> saveInTransaction(final Collection<MatchConnectionRecord> entries) {
        if (entries == null) {
            return null;
        }

        final var r = realm;
        // True means the transaction belongs to the caller and is left open here.
        boolean transactionActive = true;
        if (!r.isInTransaction()) {
            r.beginTransaction();
            transactionActive = false;
        }

        try {
            applySources(entries);
            // saved holds the managed copies returned by Realm, not the objects that were passed
            // in.
            final var saved = r.copyToRealmOrUpdate(entries);
            if (!transactionActive) {
                r.commitTransaction();
            }
            return saved;
        } catch (final Throwable ex) {
            if (!transactionActive && r.isInTransaction()) {
                r.cancelTransaction();
            }
            throw ex;
        }
    }

    @Contract("null -> null")
    public MatchConnectionRecord saveOne(final MatchConnectionRecord entity) {
        if (entity == null) {
            return null;
        }
        final var stored = saveInTransaction(Collections.singleton(entity));
        // Returns the single managed copy, or null if none came back.
        return stored != null && !stored.isEmpty() ? stored.get(0) : null;
    }

    public MatchConnectionRecord findByRealmId(final String realmId) {
        final var r = realm;
        final var sub = r.where(MatchConnectionRecord.class).equalTo("realmId", realmId).findFirst();
        if (sub != null) {
            // A lookup has a side effect: a found record is marked synced inside a write
            // transaction.
            updateInTransaction(sub, true);
        }
        return sub;
    }

    private void applySources(Collection<MatchConnectionRecord> entries) {
        for (final var e : entries) {
            // Fails only when the store has no flag and the record's bitmask decodes to an empty
            // set; with a null flag, a record that already has one source passes and keeps its
            // bitmask.
            if (flag == null && parseFlags(e).isEmpty()) {
                throw new MessageException("there is no data source specified for the given SeriesOfTopicsUser: " + e.getId());
            }
            // addFlag ignores a null flag, so records then keep their stored sources.
            addFlag(e, flag);
            e.setSynced(true);
        }
    }

    private void updateInTransaction(MatchConnectionRecord rec, boolean synced) {
        final Realm.Transaction transaction = r -> applyState(rec, synced, r);
        final var r = realm;
        if (r.isInTransaction()) {
            transaction.execute(r);
        } else {
            r.executeTransaction(transaction);
        }
    }

    private static void applyState(MatchConnectionRecord rec,
                                   boolean synced,
                                   Realm r) {
        // updateInTransaction supplies the write transaction this setter needs for a managed
        // record.
        rec.setSynced(synced);
    }

    private static void applyBitmask(MatchConnectionRecord rec,
                                     EnumSet mask,
                                     Realm r) {
        // Replaces the whole stored bitmask with the encoding of the given set from
        // DataSource.getBitmask.
        rec.setDataSources(DataSource.getBitmask(mask));
    }

    public void storeFlags(final MatchConnectionRecord sub, final EnumSet<DataSource> flags) {
        final Realm.Transaction transaction = r -> applyBitmask(
            sub, flags, r
        );
        final var r = realm;
        if (r.isInTransaction()) {
            transaction.execute(r);
        } else {
            r.executeTransaction(transaction);
        }
    }

    private void addFlag(final MatchConnectionRecord sub, final DataSource flag) {
        if (sub == null || flag == null) {
            return;
        }

        // Decodes the current mask, adds the flag, and writes it back; EnumSet ignores a
        // duplicate, so adding a source already present leaves the mask unchanged.
        final var flags = parseFlags(sub);
        flags.add(flag);

        storeFlags(sub, flags);
    }

    public EnumSet<DataSource> parseFlags(final MatchConnectionRecord e) {
        // applySources treats an empty result as a record without any source.
        return DataSource.parseBitmask(e.getDataSources());
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder implements RealmBuilder<Builder, SeriesOfTopicsUserStore, Realm> {

        /**
         * The same instance is returned by each build() call, so building twice yields one shared
         * store.
         */
        private SeriesOfTopicsUserStore store;

        private Builder() {
            store = new SeriesOfTopicsUserStore();
        }

        public Builder withFlags(final DataSource flag) {
            store.flag = flag;
            return this;
        }

        @Override
        public Builder setRealm(final Realm r) {
            store.realm = r;
            return this;
        }

        @Override
        public Builder setSecondaryRealm(Realm r) {
            store.seriesRealm = r;
            return this;
        }

        @Override
        public SeriesOfTopicsUserStore build() {
            // Only missing realms are opened here, from the app database's configurations, and
            // each is marked so close() shuts it.
            if (store.realm == null) {
                final var cfg = AppHolder.getDatabase()
                    .getRealmConfiguration();
                store.realm = Realm.getInstance(cfg);
                store.closeRealm = true;
            }
            if (store.seriesRealm == null) {
                final var cfg = AppHolder.getDatabase()
                    .getUserContentRealmConfiguration();
                store.seriesRealm = Realm.getInstance(cfg);
                store.closeSeriesRealm = true;
            }
            return store;
        }
    }
}
