/*
 * Removes broken GeoFenceEvent records from a Realm database: the store wraps one Realm, and
 * cleanInvalidEntries deletes every event whose geoFence link is null inside a write transaction.
 * The Builder either takes a caller's Realm or opens one from the app's database configuration,
 * and close() closes only a Realm the Builder opened.
 */
package app.geofence3;

import android.util.Log;

import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import de.elmenex.messeapp.core.AppHolder;

public final class GeoFenceEventStore implements Repository {
    private Realm realm;
    private boolean ownsRealm;

    private GeoFenceEventStore() {}

    private static void deleteInvalidEntries(final Realm realm) {
        final RealmQuery<GeoFenceEvent> nullEvents = realm.where(GeoFenceEvent.class);
        nullEvents.isNull("geoFence");
        final RealmResults<GeoFenceEvent> invalidEntries = nullEvents.findAll();
        // Each entry is logged before the bulk delete, because deleted Realm objects can no longer
        // be read.
        for (final GeoFenceEvent geoFence : invalidEntries) {
            Log.w("GeoFenceEvent", "deleting invalid entry: " + geoFence.getRealmId());
        }
        invalidEntries.deleteAllFromRealm();
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void close() {
        // A Realm passed in through setRealm belongs to its caller and is left open.
        if (ownsRealm) {
            realm.close();
        }
    }

    public void cleanInvalidEntries() {
        final Realm.Transaction deleteInvalid = GeoFenceEventStore::deleteInvalidEntries;
        // Realm does not allow nested transactions, so inside an open one the delete runs directly
        // and becomes part of that transaction.
        if (realm.isInTransaction()) {
            deleteInvalid.execute(realm);
        }
        else {
            realm.executeTransaction(deleteInvalid);
        }
    }

    public static final class Builder implements data.Builder<Builder, GeoFenceEventStore, Realm> {
        private GeoFenceEventStore instance = new GeoFenceEventStore();

        private Builder() {}

        @Override
        public GeoFenceEventStore build() {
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
