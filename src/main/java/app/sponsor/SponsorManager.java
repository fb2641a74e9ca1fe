/*
 * Keeps Sponsor rows in Realm in step with one DataSource. persist confirms each given sponsor and
 * adds the manager's source to its bitmask before writing it. setAll and setFlag set the confirmed
 * flag on stored rows. queryUnconfirmed removes the source from each unconfirmed row, then deletes
 * the rows left with no source and returns detached copies of them. So a caller that flags all
 * rows false, persists a fresh batch and then collects unconfirmed rows unbinds this source from
 * sponsors missing from that batch. Instances come from SponsorManagerBuilder.
 */
package app.sponsor;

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
import java.util.EnumSet;
import java.util.List;

public final class SponsorManager implements Repository {

    private Realm realm;
    /**
     * True only when build opened the Realm itself. close checks it, so a Realm handed in through
     * setRealm stays open for its owner.
     */
    private boolean ownsRealm;
    /**
     * The source that persist adds and queryUnconfirmed removes. It may be null: persist then
     * accepts only sponsors that are already bound, and queryUnconfirmed refuses to run.
     */
    private DataSource dataSource;

    private SponsorManager() {
    }

    /**
     * Runs inside the persist transaction. A sponsor with no manager source and an empty bitmask
     * throws MessageException. Otherwise the source is added (nothing happens when it is null) and
     * the sponsor is confirmed. Example: source null, bitmask already holding one source, so the
     * sponsor is kept as is and confirmed.
     */
    private void activateSponsors(Collection<Sponsor> sponsors) {
        for (Sponsor sponsor : sponsors) {
            if (dataSource == null && getBindings(sponsor).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Sponsor: " + sponsor.getId());
            }

            addBinding(sponsor, dataSource);
            sponsor.realmSet$confirmed(true);
        }
    }

    /**
     * Decodes the set, adds the source and writes it back through setBindings. A null sponsor or
     * source leaves the record untouched. EnumSet ignores duplicates, so adding a source that is
     * already bound writes back the same set.
     */
    private void addBinding(Sponsor sponsor, DataSource dataSource) {
        if (sponsor == null) {
            return;
        }

        if (dataSource == null) {
            return;
        }

        EnumSet<DataSource> bindings = getBindings(sponsor);
        bindings.add(dataSource);
        setBindings(sponsor, bindings);
    }

    /**
     * The mirror of addBinding: removing a source that is not bound writes back an unchanged set.
     */
    private void removeBinding(Sponsor sponsor, DataSource dataSource) {
        if (sponsor == null) {
            return;
        }

        if (dataSource == null) {
            return;
        }

        EnumSet<DataSource> bindings = getBindings(sponsor);
        bindings.remove(dataSource);
        setBindings(sponsor, bindings);
    }

    public static SponsorManagerBuilder newBuilder() {
        return new SponsorManagerBuilder();
    }

    /**
     * Matches every Sponsor whose image link is null. Ids are logged in the loop first, because
     * the results cannot be read after deleteAllFromRealm.
     */
    private static void deleteInvalid(Realm realm) {
        RealmQuery<Sponsor> query = realm.where(Sponsor.class);
        query.isNull("image");
        RealmResults<Sponsor> invalidSponsorEntries = query.findAll();
        for (Sponsor broken : invalidSponsorEntries) {
            Log.w("Sponsor", "deleting invalid entry: " + broken.realmGet$realmId());
        }
        invalidSponsorEntries.deleteAllFromRealm();
    }

    private void collectUnconfirmed(RealmQuery<Sponsor> query, List<Sponsor> objects, Realm realm) {

        // equalTo adds the confirmed-false condition to the caller's own query object.
        RealmResults<Sponsor> unconfirmed = query.equalTo("confirmed", false).findAll();

        // copy contents from managed to list
        for (Sponsor place : unconfirmed) {

            // mark it as consumed for this datasource
            removeBinding(place, dataSource);

            // if now flagged as none-active, remove it from database
            if (getBindings(place).isEmpty()) {
                // copyFromRealm with depth 0 copies only the row's own fields and leaves linked
                // objects null. The copy stays readable after deleteFromRealm invalidates the
                // managed row. Example: a sponsor bound to two sources loses this one and is kept;
                // one bound only to this source ends up empty, so it is copied and deleted.
                objects.add(realm.copyFromRealm(place, 0));
                place.deleteFromRealm();
            }
        }
    }

    private void persistSponsors(Collection<Sponsor> sponsors, Realm realm) {
        // Confirmation runs before insertOrUpdate so that the written rows carry the flag and the
        // added binding.
        activateSponsors(sponsors);
        realm.insertOrUpdate(sponsors); // Write copies to Realm
    }

    private void applyFlag(RealmQuery<Sponsor> sponsorRealmQuery, boolean flag, Realm realm) {

        // With a null source every matching row gets the flag. Otherwise only rows whose bitmask
        // contains the source get it.
        RealmResults<Sponsor> sponsors = sponsorRealmQuery.findAll();

        for (Sponsor sponsor : sponsors) {

            // ignore if we have a datasource but this content does not belong to it
            if (dataSource != null && !getBindings(sponsor).contains(dataSource)) {
                continue;
            }

            sponsor.realmSet$confirmed(flag);
        }
    }

    private static void writeBitmask(Sponsor sponsor, EnumSet<DataSource> dataSource, Realm realm) {
        // Stores the set as the int encoding from DataSource.getBitmask.
        sponsor.realmSet$bitmask(DataSource.getBitmask(dataSource));
    }

    public void setAll(boolean flag) {
        setFlag(flag, realm.where(Sponsor.class));
    }

    public void setFlag(boolean flag, RealmQuery<Sponsor> spsorRealmQuery) {
        Realm.Transaction transaction = realm -> applyFlag(spsorRealmQuery, flag, realm);

        // Runs inline when a transaction is already open, because Realm transactions cannot nest.
        // Otherwise executeTransaction commits the work, or cancels it if the body throws. The
        // other public writers follow the same pattern.
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void setBindings(Sponsor sponsor, EnumSet<DataSource> bindings) {
        Realm.Transaction transaction = realm -> writeBitmask(sponsor, bindings, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void deleteInvalidEntries() {
        Realm.Transaction transaction = realm -> deleteInvalid(realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public EnumSet<DataSource> getBindings(Sponsor sponsor) {
        // Decodes the bitmask into an EnumSet. Changes to that set reach the record only when they
        // are passed back to setBindings.
        return DataSource.parseBitmask(sponsor.realmGet$bitmask());
    }

    public List<Sponsor> getUnconfirmed() {
        return queryUnconfirmed(realm.where(Sponsor.class));
    }

    public List<Sponsor> queryUnconfirmed(RealmQuery<Sponsor> sponsorRealmQuery) {

        // Fails with MessageException before any query runs when the manager has no source.
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        List<Sponsor> unconfirmed = new ArrayList<>();

        Realm.Transaction transaction = realmQ -> collectUnconfirmed(sponsorRealmQuery, unconfirmed, realmQ);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        // Holds detached copies of the deleted rows. It is empty when no unconfirmed row lost its
        // last source.
        return unconfirmed;
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    public void persist(Collection<Sponsor> places) {
        // A null collection is ignored. An empty one still opens a transaction that writes
        // nothing.
        if (places == null) {
            return;
        }

        Realm.Transaction transaction = realm -> persistSponsors(places, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public static final class SponsorManagerBuilder implements Builder<SponsorManagerBuilder, SponsorManager, Realm> {

        /**
         * A single manager instance is filled in by the setters, so each call to build returns
         * that same object.
         */
        private SponsorManager manager = new SponsorManager();

        private SponsorManagerBuilder() {
        }

        @Override
        public SponsorManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        public SponsorManagerBuilder setDataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }


        @Override
        public SponsorManager build() {

            // With no Realm supplied, build opens one from the app database configuration and
            // takes ownership of it for close.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }

            return manager;
        }
    }
}
