/*
 * Keeps SponsorPlace rows in Realm in step with one DataSource. persistAll and persist confirm
 * each place and add the manager's source to its bitmask before writing. setAll and setAllMatching
 * set the confirmed flag on stored rows. queryUnconfirmed unbinds the source from unconfirmed
 * places, deletes those left unbound and returns detached copies of them. findByRealmId also
 * confirms the place it finds, so a place that is only looked up during an import survives the
 * later cleanup. Each public write joins the open Realm transaction or opens one. close releases
 * the Realm only if the builder opened it.
 */
package app.sponsor;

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

public final class SponsorPlaceManager implements Repository {

    private Realm realm;
    /**
     * True only when build opened the Realm, which lets close leave a Realm supplied by the caller
     * open.
     */
    private boolean ownsRealm;
    /**
     * Bound by persist and unbound by queryUnconfirmed; when null, persist accepts only places
     * that are already bound.
     */
    private DataSource dataSource;

    private SponsorPlaceManager() {
    }

    /**
     * A place with no existing binding and no manager source throws MessageException, cancelling a
     * transaction that persistAll opened. Otherwise the source is added (a null source adds
     * nothing) and the place is confirmed.
     */
    private void activatePlaces(Collection<SponsorPlace> places) {
        for (SponsorPlace place : places) {
            if (dataSource == null && getBindings(place).isEmpty()) {
                throw new MessageException("there is no data source specified for the given SponsorPlace: " + place.getId());
            }

            addBinding(place, dataSource);
            place.realmSet$confirmed(true);
        }
    }

    /**
     * Null place or source returns without writing. Otherwise the decoded set gains the source and
     * is written back through setBindings.
     */
    private void addBinding(SponsorPlace place, DataSource dataSource) {
        if (place == null) {
            return;
        }

        if (dataSource == null) {
            return;
        }

        EnumSet<DataSource> bindings = getBindings(place);
        bindings.add(dataSource);
        setBindings(place, bindings);
    }

    /**
     * Removing an unbound source writes back the unchanged set.
     */
    private void removeBinding(SponsorPlace place, DataSource dataSource) {
        if (place == null) {
            return;
        }

        if (dataSource == null) {
            return;
        }

        EnumSet<DataSource> bindings = getBindings(place);
        bindings.remove(dataSource);
        setBindings(place, bindings);
    }

    /**
     * Wraps the single-place flag write so that it joins an open transaction or opens its own.
     */
    private void applyFlagToPlace(SponsorPlace place, boolean flag) {
        Realm.Transaction transaction = realmQ -> applyFlag(place, flag, realmQ);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public static SponsorPlaceManagerBuilder newBuilder() {
        return new SponsorPlaceManagerBuilder();
    }

    private void collectUnconfirmed(RealmQuery<SponsorPlace> query, List<SponsorPlace> objects, Realm realm) {

        // The equalTo condition is added to the caller's own query object.
        RealmResults<SponsorPlace> unconfirmed = query.equalTo("confirmed", false).findAll();

        // copy contents from managed to list
        for (SponsorPlace place : unconfirmed) {

            // mark it as consumed for this datasource
            removeBinding(place, dataSource);

            // if now flagged as none-active, remove it from database
            if (getBindings(place).isEmpty()) {
                // Depth 0 copies the row's own fields with links left null, and the copy stays
                // usable after deleteFromRealm. Example: a place bound only to this source is
                // copied and deleted; one also bound to another source is kept with that binding.
                objects.add(realm.copyFromRealm(place, 0));
                place.deleteFromRealm();
            }
        }
    }

    private void persistPlaces(Collection<SponsorPlace> places, Realm realm) {
        // Places must be bound and confirmed before insertOrUpdate, so that the stored rows carry
        // both changes.
        activatePlaces(places);
        realm.insertOrUpdate(places); // Write copies to Realm
    }

    /**
     * Sets the flag without the binding check that the query overload below applies.
     */
    private static void applyFlag(SponsorPlace place, boolean flag, Realm realm) {
        place.realmSet$confirmed(flag);
    }

    private void applyFlag(RealmQuery<SponsorPlace> sponsorRealmQuery, boolean flag, Realm realm) {

        // With a null source every match is flagged; with a source set, places bound to other
        // sources only are skipped.
        RealmResults<SponsorPlace> places = sponsorRealmQuery.findAll();

        for (SponsorPlace place : places) {

            // ignore if we have a datasource but this content does not belong to it
            if (dataSource != null && !getBindings(place).contains(dataSource)) {
                continue;
            }

            place.realmSet$confirmed(flag);
        }
    }

    private static void writeBitmask(SponsorPlace place, EnumSet<DataSource> dataSource, Realm realm) {
        // Encodes the set into the place's bitmask through DataSource.getBitmask.
        place.realmSet$bitmask(DataSource.getBitmask(dataSource));
    }

    public void persistAll(Collection<SponsorPlace> places) {
        // A null collection is ignored without opening a transaction.
        if (places == null) {
            return;
        }

        Realm.Transaction transaction = realm -> persistPlaces(places, realm);

        // Realm transactions cannot nest, so the body runs inline when one is open and otherwise
        // goes through executeTransaction.
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public SponsorPlace findByRealmId(String realmId) {
        // Returns null when no place has this id. Otherwise the first match is returned and marked
        // confirmed as a side effect.
        SponsorPlace place = realm.where(SponsorPlace.class)
                .equalTo("realmId", realmId)
                .findFirst();

        if (place != null) {
            applyFlagToPlace(place, true);
        }

        return place;
    }

    public void setAll(boolean flag) {
        setAllMatching(flag, realm.where(SponsorPlace.class));
    }

    public void setAllMatching(boolean flag, RealmQuery<SponsorPlace> sponsorRealmQuery) {
        Realm.Transaction transaction = realm -> applyFlag(sponsorRealmQuery, flag, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void setBindings(SponsorPlace place, EnumSet<DataSource> bindings) {
        Realm.Transaction transaction = realm -> writeBitmask(place, bindings, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public EnumSet<DataSource> getBindings(SponsorPlace place) {
        // Decoded from bitmask; edits to the returned set take effect only through setBindings.
        return DataSource.parseBitmask(place.realmGet$bitmask());
    }

    public List<SponsorPlace> getUnconfirmed() {
        return queryUnconfirmed(realm.where(SponsorPlace.class));
    }

    public List<SponsorPlace> queryUnconfirmed(RealmQuery<SponsorPlace> query) {

        // Without a source the call throws MessageException before touching the database.
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        List<SponsorPlace> unconfirmed = new ArrayList<>();

        Realm.Transaction transaction = realmQ -> collectUnconfirmed(query, unconfirmed, realmQ);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        // Detached copies of the deleted places; empty when every unconfirmed place kept some
        // binding.
        return unconfirmed;
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public void persist(SponsorPlace place) {
        // Wraps the place in a one-element set and follows the same path as persistAll.
        this.persistAll(Collections.singleton(place));
    }

    public static final class SponsorPlaceManagerBuilder implements Builder<SponsorPlaceManagerBuilder, SponsorPlaceManager, Realm> {

        /**
         * One manager instance is filled by the setters and returned by every build call.
         */
        private SponsorPlaceManager manager = new SponsorPlaceManager();

        private SponsorPlaceManagerBuilder() {
        }

        @Override
        public SponsorPlaceManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        public SponsorPlaceManagerBuilder setDataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public SponsorPlaceManager build() {

            // Opens a Realm from the app database configuration when none was supplied, and
            // records ownership for close.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }

            return manager;
        }
    }
}
