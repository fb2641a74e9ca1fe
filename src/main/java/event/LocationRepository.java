/*
 * Persists Location2 records in one Realm on behalf of a single DataSource and tracks, through
 * each record's bitmask, which sources still confirm it. confirmLocations gives each location a
 * hashed realmId if it lacks one, stamps the source, sets confirmed, and inserts or updates the
 * record. findUnconfirmed later strips the source from unconfirmed locations, deletes those no
 * source still claims, and returns detached copies of them. Each write joins an open transaction
 * on the Realm or runs its own.
 */
package event;

import app.error.MessageException;
import de.elmenex.messeapp.core.AppHolder;
import hashing.Hasher;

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

public final class LocationRepository implements Repository {

    private Realm realm;
    /**
     * Set only when build opened realm itself, so close leaves a caller-supplied Realm open.
     */
    private boolean ownsRealm;
    private DataSource dataSource;

    private LocationRepository() {

    }

    /**
     * Runs inside the transaction of confirmLocations, so a MessageException stops the batch. A
     * location without a realmId gets one first, so the error message can show its id.
     */
    private void markConfirmed(Collection<Location2> locations) {
        for (Location2 location : locations) {
            if (location.getRealmId() == null) {
                this.computeRealmId(location);
            }
            if (dataSource == null && getSources(location).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Location: " + location.getId());
            } else {
                this.addSource(location, this.dataSource);
                location.setConfirmed(true);
            }

        }
    }

    private void addSource(Location2 location, DataSource dataSource) {
        if (location == null || dataSource == null) return;
        EnumSet<DataSource> mask = this.getSources(location);
        mask.add(dataSource);
        writeSourcesTo(location, mask);
    }

    private void removeSource(Location2 location, DataSource dataSource) {
        if (location == null || dataSource == null) return;
        EnumSet<DataSource> mask = this.getSources(location);
        mask.remove(dataSource);
        writeSourcesTo(location, mask);
    }

    public static Builder builder() {
        return new Builder();
    }

    public void setAllConfirmed(boolean flag) {
        RealmQuery<Location2> query = realm.where(Location2.class);
        setConfirmedWhere(flag, query);
    }

    /**
     * Opens a transaction only when none is active on realm; otherwise the update runs in the
     * caller's transaction.
     */
    public void setConfirmedWhere(final boolean flag, final RealmQuery<Location2> query) {
        Realm.Transaction transaction = transactionRealm -> applyConfirmedFlag(query, flag, transactionRealm);

        if (!realm.isInTransaction()) {
            realm.executeTransaction(transaction);
        } else {
            transaction.execute(realm);
        }
    }

    public void writeSourcesTo(final Location2 location, final EnumSet<DataSource> sources) {
        Realm.Transaction transaction = transactionRealm -> writeSources(location, sources, transactionRealm);

        if (!realm.isInTransaction()) {
            realm.executeTransaction(transaction);
        } else {
            transaction.execute(realm);
        }
    }

    /**
     * The seed joins name, type and extras as strings, so a null part contributes the text "null",
     * and locations with equal parts produce the same seed.
     */
    public void computeRealmId(Location2 location) {
        String hashSeed = location.getName() + location.getType() + location.getExtras();
        String realmId = Hasher.hash(hashSeed);
        location.setRealmId(realmId);
    }

    public EnumSet<DataSource> getSources(Location2 location) {
        return DataSource.parseBitmask(location.getBitmask());
    }

    public List<Location2> findUnconfirmed() {
        RealmQuery<Location2> locationQuery = realm.where(Location2.class);
        return findUnconfirmed(locationQuery);
    }

    /**
     * Requires a source, since unconfirmed locations are resolved relative to it. Inside the
     * transaction the query is narrowed to confirmed == false.
     */
    public List<Location2> findUnconfirmed(final RealmQuery<Location2> locationQuery) {

        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<Location2> locations = new ArrayList<>();
        Realm.Transaction transaction = transactionRealm -> collectUnconfirmed(locationQuery, locations, transactionRealm);

        if (!this.realm.isInTransaction()) {
            this.realm.executeTransaction(transaction);
        } else {
            transaction.execute(this.realm);
        }

        return locations;
    }

    /**
     * Each location loses this source. If no source remains, it is copied out at depth 0 and then
     * deleted, so the returned list holds detached objects that stay readable after the delete.
     */
    private void collectUnconfirmed(RealmQuery<Location2> locationQuery, List<Location2> locations, Realm genericRealm) {
        RealmResults<Location2> unconfirmed = locationQuery.equalTo("confirmed", false).findAll();
        for (Location2 unconfirmedLocation : unconfirmed) {
            removeSource(unconfirmedLocation, this.dataSource); // Wird aus diner data source gelöscht

            if (this.getSources(unconfirmedLocation).isEmpty()) {
                locations.add(genericRealm.copyFromRealm(unconfirmedLocation, 0)); // wird als copy auf dem locations array gehalten
                unconfirmedLocation.deleteFromRealm(); // Wird im Realm gelöscht
            }
        }
    }

    private void saveLocations(Collection<Location2> locations, Realm realmInstance) {
        this.markConfirmed(locations);
        // insertOrUpdate writes the rows by primary key without returning managed copies.
        realmInstance.insertOrUpdate(locations);
    }

    /**
     * Sets confirmed on every match, skipping locations outside this repository's source when one
     * is set.
     */
    private void applyConfirmedFlag(RealmQuery<Location2> locationQuery, boolean flag, Realm transactionRealm) {

        RealmResults<Location2> locations = locationQuery.findAll();

        for (Location2 location : locations) {
            if (dataSource != null && !getSources(location).contains(dataSource)) {
                continue;
            }
            location.setConfirmed(flag);
        }
    }

    private static void writeSources(Location2 location, EnumSet<DataSource> sources, Realm transactionRealm) {
        location.setBitmask(DataSource.getBitmask(sources));
    }

    @Override
    public void close() {
        if (this.ownsRealm) {
            this.realm.close();
        }
    }

    /**
     * A null collection is ignored; otherwise every location is marked and saved in one
     * transaction.
     */
    public void confirmLocations(final Collection<Location2> locations) {
        if (locations == null) {
            return;
        }
        Realm.Transaction transaction = transactionRealm -> saveLocations(locations, transactionRealm);

        if (!realm.isInTransaction()) {
            realm.executeTransaction(transaction);
        } else {
            transaction.execute(realm);
        }
    }

    public void confirmLocation(final Location2 location) {
        this.confirmLocations(Collections.singleton(location));
    }

    public static final class Builder implements data.Builder<Builder, LocationRepository, Realm> {

        private LocationRepository repository;

        private Builder() {
            repository = new LocationRepository();
        }

        /**
         * Opens the default Realm only when setRealm was not called, and marks it as owned; every
         * call returns the same repository instance.
         */
        @Override
        public LocationRepository build() {
            if (repository.realm == null) {
                repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repository.ownsRealm = true;
            }


            return repository;
        }

        public Builder dataSource(DataSource dataSource) {
            repository.dataSource = dataSource;
            return this;
        }

        @Override
        public Builder setRealm(Realm target) {
            repository.realm = target;
            return this;
        }
    }
}
