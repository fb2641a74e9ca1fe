/*
 * Keeps GeoFenceStatus records in Realm, tagging each with the set of data sources that reported
 * it, stored as an integer bitmask in the sortOrder property and read back by getFlags. A store
 * built with a filter flag acts for one source: store merges each incoming fence with the stored
 * record of the same realmId and adds that source, while queryUnconfirmed strips the source from
 * unconfirmed records and deletes those no source still claims. Every write runs in a Realm
 * transaction, or inside one already open on the same Realm.
 */
package app.geofence3;

import android.util.Log;

import app.error.MessageException;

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

import de.elmenex.messeapp.core.AppHolder;

public final class GeoFenceStore implements Repository {
    private Realm realm;
    /**
     * The one source this store acts for; when null, store accepts only fences that already carry
     * flags, and queryUnconfirmed refuses to run.
     */
    private DataSource filterFlags;
    private boolean ownsRealm;

    private GeoFenceStore() {}

    /**
     * The new bitmask replaces the old sortOrder value, so callers that want to keep existing
     * flags read and merge them first, as addFlag and copyState do.
     */
    private static void writeBitmask(final GeoFenceStatus fence, final EnumSet<DataSource> flags, final Realm realm) {
        final int bitmask = DataSource.getBitmask(flags);
        fence.setSortOrder(bitmask);
    }

    /**
     * Entries with a null stateName are deleted, logging each realmId while the objects are still
     * readable.
     */
    private static void deleteInvalidEntries(final Realm realm) {
        final RealmQuery<GeoFenceStatus> queryInvalid = realm.where(GeoFenceStatus.class);
        queryInvalid.isNull("stateName");
        final RealmResults<GeoFenceStatus> invalidEntries = queryInvalid.findAll();
        for (final GeoFenceStatus geoFence : invalidEntries) {
            Log.w("GeoFence", "deleting invalid entry: " + geoFence.getRealmId());
        }
        invalidEntries.deleteAllFromRealm();
    }

    private static void applyConfirmation(final Collection<GeoFenceStatus> events, final boolean confirmed, final Realm realm) {
        for (final GeoFenceStatus geoFence : events) {
            geoFence.setEnabled(confirmed);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private void storeGeoFences(final Collection<GeoFenceStatus> geoFences) {
        for (final GeoFenceStatus newState : geoFences) {
            // A fence must name a source itself or get one from the store's filter flag; otherwise
            // a MessageException stops the loop.
            if (filterFlags == null && getFlags(newState).isEmpty()) {
                throw new MessageException("there is no data source specified for the given GeoFence: " + newState.getId());
            }
            final String realmId = newState.getRealmId();
            final GeoFenceStatus oldState = realm.where(GeoFenceStatus.class).equalTo("realmId", realmId).findFirst();
            // Example: a stored record with state S and sources {X}, and an incoming fence with
            // sources {Y} in a store filtered on Z, leave the incoming fence with state S and
            // sources {X, Y, Z}.
            copyState(oldState, newState);
            addFlag(newState, filterFlags);
            // Every stored fence is marked enabled, whatever the incoming object carried.
            newState.setEnabled(true);
        }
    }

    private void copyState(final GeoFenceStatus fromState, final GeoFenceStatus toState) {
        // Only stateName and flags are carried over; with no stored record the incoming fence
        // keeps its own state.
        if (fromState != null && toState != null) {
            toState.setStateName(fromState.getStateName());
            final EnumSet<DataSource> flags = getFlags(toState);
            flags.addAll(getFlags(fromState));
            updateFlags(toState, flags);
        }
    }

    private void handleUnconfirmed(final RealmQuery<GeoFenceStatus> unconfirmedQuery, final List<GeoFenceStatus> unconfirmed, final Realm realm) {
        // The confirmed == false condition is appended to the caller's query object.
        final RealmResults<GeoFenceStatus> unconfirmedItems = unconfirmedQuery.equalTo("confirmed", Boolean.FALSE).findAll();
        for (final GeoFenceStatus status : unconfirmedItems) {
            // Only this store's source is removed; a fence still claimed by another source stays
            // stored with the smaller flag set.
            removeFlag(status, filterFlags);
            if (getFlags(status).isEmpty()) {
                // copyFromRealm gives a detached copy, which stays readable after the row is
                // deleted and is what the caller receives.
                final GeoFenceStatus managedStatus = realm.copyFromRealm(status);
                unconfirmed.add(managedStatus);
                status.deleteFromRealm();
            }
        }
    }

    private void removeFlag(final GeoFenceStatus fence, final DataSource filterFlag) {
        if (fence != null && filterFlag != null) {
            final EnumSet<DataSource> flags = getFlags(fence);
            flags.remove(filterFlag);
            updateFlags(fence, flags);
        }
    }

    private void storeAll(final Collection<GeoFenceStatus> geoFences, final Realm realm) {
        storeGeoFences(geoFences);
        // State and flags are fixed on the objects first, then insertOrUpdate writes the whole
        // collection.
        realm.insertOrUpdate(geoFences);
    }

    private void addFlag(final GeoFenceStatus fence, final DataSource filterFlag) {
        if (fence != null && filterFlag != null) {
            final EnumSet<DataSource> flags = getFlags(fence);
            flags.add(filterFlag);
            updateFlags(fence, flags);
        }
    }

    public void store(final Collection<GeoFenceStatus> geoFences) {
        // A null collection is ignored without opening a transaction.
        if (geoFences == null) {
            return;
        }
        final Realm.Transaction store = realm -> storeAll(geoFences, realm);
        if (realm.isInTransaction()) {
            store.execute(realm);
        }
        else {
            realm.executeTransaction(store);
        }
    }

    public void store(final GeoFenceStatus fence) {
        store(Collections.singleton(fence));
    }

    public void setConfirmed(final boolean confirmed, final Collection<GeoFenceStatus> events) {
        final Realm.Transaction applyConfirmation = realm -> applyConfirmation(events, confirmed, realm);
        if (realm.isInTransaction()) {
            applyConfirmation.execute(realm);
        }
        else {
            realm.executeTransaction(applyConfirmation);
        }
    }

    public void updateFlags(final GeoFenceStatus fence, final EnumSet<DataSource> flags) {
        // Helpers that already run inside a transaction write directly here; a call from outside
        // opens its own transaction.
        final Realm.Transaction update = realm -> writeBitmask(fence, flags, realm);
        if (realm.isInTransaction()) {
            update.execute(realm);
        }
        else {
            realm.executeTransaction(update);
        }
    }

    public void cleanInvalidEntries() {
        final Realm.Transaction deleteInvalid = GeoFenceStore::deleteInvalidEntries;
        if (realm.isInTransaction()) {
            deleteInvalid.execute(realm);
        }
        else {
            realm.executeTransaction(deleteInvalid);
        }
    }

    public EnumSet<DataSource> getFlags(final GeoFenceStatus fence) {
        final int bitmask = fence.getSortOrder();
        // An empty set means no source is recorded, which store accepts only when a filter flag is
        // set.
        return DataSource.parseBitmask(bitmask);
    }

    public Realm getRealm() {
        return realm;
    }

    public List<GeoFenceStatus> getUnconfirmed() {
        final RealmQuery<GeoFenceStatus> no_query = realm.where(GeoFenceStatus.class);
        return queryUnconfirmed(no_query);
    }

    public List<GeoFenceStatus> queryUnconfirmed(final RealmQuery<GeoFenceStatus> query) {
        // Checked before any transaction, so a store without a source never deletes anything.
        if (filterFlags == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        final List<GeoFenceStatus> unconfirmed = new ArrayList<>();
        final Realm.Transaction handleUnconfirmed = realm -> handleUnconfirmed(query, unconfirmed, realm);
        if (realm.isInTransaction()) {
            handleUnconfirmed.execute(realm);
        }
        else {
            realm.executeTransaction(handleUnconfirmed);
        }
        // Holds detached copies of the deleted fences; empty when no fence lost its last source.
        return unconfirmed;
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public static final class Builder implements data.Builder<Builder, GeoFenceStore, Realm> {
        /**
         * Each Builder wraps one store object, so repeated build calls return that same instance.
         */
        private GeoFenceStore instance = new GeoFenceStore();

        private Builder() {}

        public Builder setFilterFlag(final DataSource flag) {
            instance.filterFlags = flag;
            return this;
        }

        @Override
        public GeoFenceStore build() {
            // With no Realm supplied, one is opened from the app's database configuration and
            // marked as owned for close().
            if (instance.realm == null) {
                instance.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                instance.ownsRealm = true;
            }
            return instance;
        }

        @Override
        public Builder setRealm(final Realm realm) {
            instance.realm = realm;
            return this;
        }
    }
}
