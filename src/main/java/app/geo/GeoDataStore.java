/*
 * Stores MapPoint objects in Realm, tagging each with the set of DataSource values that reference
 * it, packed as a bitmask into its level field. store() gives each point an id if it lacks one,
 * adds this store's data source and enables it. getAll() and getAllMatching() release unconfirmed
 * points: they drop this store's source from each, then detach and delete those no source
 * references. Every write runs as a Realm.Transaction, directly when the realm is already in one,
 * so nested helpers such as updateFlags join the caller's transaction. The builder opens and owns
 * a realm unless one was supplied.
 */
package app.geo;

import data.Builder;
import data.DataSource;
import data.Repository;
import de.elmenex.messeapp.core.AppHolder;
import app.error.MessageException;
import hashing.Hasher;
import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public final class GeoDataStore implements Repository {
    /**
     * Either supplied through the builder or opened by build(); ownsRealm records which, and
     * close() acts only on the opened case.
     */
    private Realm realm;
    private boolean ownsRealm;
    /**
     * Source added by store() and removed by getAllMatching(); getAllMatching() throws when it is
     * null.
     */
    private DataSource dataSource;

    private GeoDataStore() {
    }

    /**
     * Decodes the flags, removes one source, writes the re-encoded mask back; a null point or
     * source is a no-op.
     */
    private void removeFlag(MapPoint mapPoint, DataSource dataSource) {
        if (mapPoint == null || dataSource == null) {
            // nothing to do
            return;
        }
        final EnumSet<DataSource> flags = getFlags(mapPoint);
        flags.remove(dataSource);
        updateFlags(mapPoint, flags);
    }

    private void addFlag(MapPoint mapPoint, DataSource dataSource) {
        if (mapPoint == null || dataSource == null) {
            // nothing to do
            return;
        }
        final EnumSet<DataSource> flags = getFlags(mapPoint);
        flags.add(dataSource);
        updateFlags(mapPoint, flags);
    }

    public static GeoDataStoreBuilder builder() {
        return new GeoDataStoreBuilder();
    }

    /**
     * Runs inside the transaction set up by getAllMatching(), so updateFlags() called via
     * removeFlag executes directly. The returned list therefore holds only points that lost their
     * last source, not every match.
     */
    private void collectUnconfirmed(RealmQuery query, List list, Realm r) {
        final RealmResults<MapPoint> results = (RealmResults<MapPoint>) query.equalTo("confirmed", Boolean.FALSE).findAll();
        for (MapPoint mapPoint : results) {
            removeFlag(mapPoint, dataSource);
            if (getFlags(mapPoint).isEmpty()) {
                // only export the object once no data source references it anymore
                list.add(r.copyFromRealm(mapPoint, 0));
                // delete the object from data store
                mapPoint.deleteFromRealm();
            }
        }
    }

    /**
     * Ids and flags must be set before insertOrUpdate, since the id is the primary key that
     * decides insert versus update.
     */
    private void addAllToRealm(Collection geoCoordinates, Realm r) {
        prepareCoordinates(geoCoordinates);
        r.insertOrUpdate(geoCoordinates);
    }

    private static void setConfirmedFlags(Collection coordinates, boolean value, Realm r) {
        for (MapPoint mapPoint : (Collection<MapPoint>) coordinates) {
            mapPoint.setEnabled(value);
        }
    }

    private static void applyBitmask(MapPoint mapPoint, EnumSet flags, Realm r) {
        mapPoint.setLevel(DataSource.getBitmask(flags));
    }

    /**
     * A point with no source of its own fails only when this store also has none; with a null
     * store source but existing flags, addFlag is a no-op and the point is kept as is.
     */
    private void prepareCoordinates(Collection<MapPoint> mapPoints) {
        for (MapPoint mapPoint : mapPoints) {
            // set primary key
            if (mapPoint.getRealmId() == null) {
                assignId(mapPoint);
            }

            // add DataSource
            if (dataSource == null && getFlags(mapPoint).isEmpty()) {
                throw new MessageException("there is no data source specified for the given GeoCoordinate: "
                        + mapPoint.getId());
            }
            addFlag(mapPoint, dataSource);
            mapPoint.setEnabled(true);
        }
    }

    /**
     * Uses the same join-or-start transaction pattern as the other writers.
     */
    public void setConfirmed(boolean value, Collection<MapPoint> mapPoints) {
        final Realm.Transaction t = r -> setConfirmedFlags(mapPoints, value, r);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    /**
     * Called from inside store() and getAllMatching() transactions, where it runs directly instead
     * of opening a nested transaction.
     */
    public void updateFlags(MapPoint point, EnumSet<DataSource> flags) {
        final Realm.Transaction t = r -> applyBitmask(point, flags, r);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
    }

    public void assignId(MapPoint mapPoint) {
        // Latitude and longitude are concatenated as decimal strings before hashing, e.g. 52.5 and
        // 13.4 give "52.513.4", so equal coordinates always map to the same key.
        mapPoint.setRealmId(Hasher.hash("" + mapPoint.getLatitude() + mapPoint.getLongitude()));
    }

    public EnumSet<DataSource> getFlags(MapPoint mapPoint) {
        return DataSource.parseBitmask(mapPoint.getLevel());
    }

    public List<MapPoint> getAll() {
        return getAllMatching(realm.where(MapPoint.class));
    }

    /**
     * The query is extended with confirmed == false before it runs.
     */
    public List<MapPoint> getAllMatching(final RealmQuery<MapPoint> query) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<MapPoint> result = new ArrayList<>();
        final Realm.Transaction t = r -> collectUnconfirmed(query, result, r);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }
        return result;
    }

    @Override
    public void close() {
        // A realm passed in through setRealm stays open for its owner to close.
        if (ownsRealm) {
            realm.close();
        }
    }

    public void store(final Collection<MapPoint> mapPoints) {
        if (mapPoints == null) {
            return;
        }

        final Realm.Transaction t = r -> addAllToRealm(mapPoints, r);
        if (realm.isInTransaction()) {
            t.execute(realm);
        } else {
            realm.executeTransaction(t);
        }

    }

    public static final class GeoDataStoreBuilder implements Builder<GeoDataStoreBuilder, GeoDataStore, Realm> {
        private GeoDataStore geoDataStore = new GeoDataStore();

        private GeoDataStoreBuilder() {
        }

        @Override
        public GeoDataStore build() {
            // The same instance is returned on every call, so calling build() twice yields one
            // shared store.
            if (geoDataStore.realm == null) {
                geoDataStore.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                geoDataStore.ownsRealm = true;
            }
            return geoDataStore;
        }

        public GeoDataStoreBuilder withDataSource(DataSource dataSource) {
            geoDataStore.dataSource = dataSource;
            return this;
        }

        @Override
        public GeoDataStoreBuilder setRealm(Realm realm) {
            geoDataStore.realm = realm;
            return this;
        }
    }
}
