/*
 * Stores job offers (TopicRealmObject) in one Realm and matching Event records in a second,
 * tracking for each offer a set of DataSource values kept as a bitmask plus a confirmed flag.
 * saveAll stamps offers with this repository's data source and marks them confirmed before
 * upserting them. findUnconfirmed strips that source from offers still unconfirmed, deletes those
 * left with no source and returns detached copies of them. Every public writing method joins a
 * transaction already open on its Realm or opens its own, and instances come only from the
 * builder, which opens any Realm not supplied and then owns it.
 */
package app.realm.model;

import android.util.Log;

import app.content.UserContentType;

import app.error.MessageException;

import app.model2.Event;

import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.Contract;

public final class JobOfferRepository implements Repository, EntityRepository<TopicRealmObject, Event> {

    /**
     * Data source that saveAll adds to offers and findUnconfirmed removes; set through withBitmask
     * and may stay null.
     */
    private DataSource dataSource;
    private Realm readRealm;
    private Realm writeRealm;
    /**
     * True only for Realms that build opened itself; close releases just those, so Realms passed
     * to the builder stay open for their owner.
     */
    private boolean ownsReadRealm;
    private boolean ownsWriteRealm;

    private JobOfferRepository() {
    }

    /**
     * The caller must be inside a write transaction on realm, as deleteInvalid ensures; offers
     * without an exhibitor are logged by title and then removed in one bulk delete.
     */
    private static void deleteWithoutExhibitor(Realm realm) {
        RealmQuery<TopicRealmObject> query = realm.where(TopicRealmObject.class);
        query.isNull("exhibitor");
        RealmResults<TopicRealmObject> results = query.findAll();
        for (TopicRealmObject offer : results) {
            Log.w("JobOffer", "deleting invalid entry: " + offer.getTitle());
        }
        results.deleteAllFromRealm();
    }

    /**
     * The confirmed filter is added onto the caller's query. Each unconfirmed offer loses this
     * repository's source, and that update joins the transaction already open on the read Realm.
     * An offer whose set is then empty is copied out with depth 0 (its own fields, no linked
     * objects) before the delete, because the managed object can't be read afterwards. Example:
     * sources {A, B} with repository source A leaves {B}, so the offer stays; sources {A} leaves
     * none, so it is returned and deleted.
     */
    private void collectUnconfirmed(RealmQuery<TopicRealmObject> query, List<TopicRealmObject> list, Realm readRealm2) {
        RealmResults<TopicRealmObject> unconfirmed = query.equalTo("confirmed", Boolean.FALSE).findAll();
        for (TopicRealmObject found : unconfirmed) {
            removeDataSource(found, this.dataSource);
            if (getDataSources(found).isEmpty()) {
                TopicRealmObject save = readRealm2.copyFromRealm(found, 0);
                list.add(save);
                found.deleteFromRealm();
            }
        }
    }

    private static void setConfirmedAll(Collection<TopicRealmObject> collection, boolean confirmed, Realm realm) {
        for (TopicRealmObject content : collection) {
            content.setConfirmed(confirmed);
        }
    }

    /**
     * DataSource.getBitmask turns the set into the integer stored on the offer; getDataSources
     * reverses it with parseBitmask.
     */
    private static void applyBitmask(TopicRealmObject jobOffer, EnumSet<DataSource> enumSet, Realm realm) {
        jobOffer.setDataSources(DataSource.getBitmask(enumSet));
    }

    /**
     * An offer is rejected only when neither the repository nor the offer itself names a source;
     * with a null repository source the offer keeps its existing set, since addDataSource then
     * changes nothing.
     */
    private void confirmAll(Collection<TopicRealmObject> collection) {
        for (TopicRealmObject jobOffer : collection) {
            if (this.dataSource == null && getDataSources(jobOffer).isEmpty()) {
                throw new MessageException("there is no data source specified for the given JobOffer: " + jobOffer.getId());
            }
            addDataSource(jobOffer, this.dataSource);
            jobOffer.setConfirmed(true);
        }
    }

    /**
     * Read-modify-write of the bitmask: adding a source already present leaves the set unchanged,
     * and a null offer or source changes nothing, the same as in removeDataSource below.
     */
    private void addDataSource(TopicRealmObject jobOffer, DataSource dataSource2) {
        if (jobOffer != null && dataSource2 != null) {
            EnumSet<DataSource> dataSources = getDataSources(jobOffer);
            dataSources.add(dataSource2);
            updateDataSources(jobOffer, dataSources);
        }
    }

    private void removeDataSource(TopicRealmObject jobOffer, DataSource dataSource2) {
        if (jobOffer != null && dataSource2 != null) {
            EnumSet<DataSource> dataSources = getDataSources(jobOffer);
            dataSources.remove(dataSource2);
            updateDataSources(jobOffer, dataSources);
        }
    }

    public static JobOfferRepositoryBuilder builder() {
        return new JobOfferRepositoryBuilder();
    }

    /**
     * Throws without a data source. Runs collectUnconfirmed on the read Realm, inside the caller's
     * open transaction if there is one, otherwise in a transaction of its own that has committed
     * when this returns. The result holds unmanaged copies of the deleted offers and is empty when
     * none lost its last source.
     */
    public List<TopicRealmObject> findUnconfirmed(RealmQuery<TopicRealmObject> realmQuery) {
        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        List<TopicRealmObject> result = new ArrayList<>();

        final JobOfferRepository repository = this;
        final Realm.Transaction transaction = realm -> {
            repository.collectUnconfirmed(realmQuery, result, realm);
        };
        if (this.readRealm.isInTransaction()) {
            transaction.execute(this.readRealm);
        } else {
            this.readRealm.executeTransaction(transaction);
        }
        return result;
    }

    @Contract("null -> null")
    public List<TopicRealmObject> saveAll(Collection<TopicRealmObject> collection) {
        // Records whether this call opened the transaction, so it commits or cancels only its own
        // and leaves a caller's transaction to the caller.
        boolean hasTransaction = false;
        if (collection == null) {
            return null;
        }
        if (!this.readRealm.isInTransaction()) {
            this.readRealm.beginTransaction();
            hasTransaction = true;
        }
        try {
            // Offers are stamped before copyToRealmOrUpdate so the stored rows carry the confirmed
            // flag and the added source; a MessageException from confirmAll cancels the whole
            // batch.
            confirmAll(collection);
            // The returned list holds the managed objects, not the instances that were passed in.
            List<TopicRealmObject> persisted = this.readRealm.copyToRealmOrUpdate(collection);
            if (hasTransaction) {
                this.readRealm.commitTransaction();
            }
            return persisted;
        } catch (Throwable th) {
            if (hasTransaction && this.readRealm.isInTransaction()) {
                this.readRealm.cancelTransaction();
            }
            throw th;
        }
    }

    @Contract("null -> null")
    public TopicRealmObject saveOne(TopicRealmObject topicRealmObject) {
        // A null offer yields null; any other offer is wrapped into a one-element collection and
        // goes through saveAll.
        if (topicRealmObject == null) {
            return null;
        }
        List saveAll = saveAll(Collections.singleton(topicRealmObject));
        if (saveAll == null || saveAll.isEmpty()) {
            return null;
        }
        return (TopicRealmObject) saveAll.get(0);
    }

    public void setConfirmed(boolean confirmed, Collection<TopicRealmObject> collection) {
        final Realm.Transaction transaction = realm -> {
            setConfirmedAll(collection, confirmed, realm);
        };
        if (this.readRealm.isInTransaction()) {
            transaction.execute(this.readRealm);
        } else {
            this.readRealm.executeTransaction(transaction);
        }
    }

    /**
     * Writes the set as the offer's bitmask on the read Realm, joining an open transaction; from
     * saveAll and collectUnconfirmed it always runs inside their transaction.
     */
    public void updateDataSources(TopicRealmObject jobOffer, EnumSet<DataSource> enumSet) {
        final Realm.Transaction transaction = realm -> {
            applyBitmask(jobOffer, enumSet, realm);
        };
        if (this.readRealm.isInTransaction()) {
            transaction.execute(this.readRealm);
        } else {
            this.readRealm.executeTransaction(transaction);
        }
    }

    /**
     * Removes offers that have no exhibitor link, using the same join-or-open transaction pattern.
     */
    public void deleteInvalid() {
        final Realm.Transaction transaction = realm -> {
            deleteWithoutExhibitor(realm);
        };
        if (this.readRealm.isInTransaction()) {
            transaction.execute(this.readRealm);
        } else {
            this.readRealm.executeTransaction(transaction);
        }
    }

    public EnumSet<DataSource> getDataSources(TopicRealmObject jobOffer) {
        return DataSource.parseBitmask(jobOffer.getDataSources());
    }

    public Realm getReadRealm() {
        return this.readRealm;
    }

    @Override
    public void close() {
        if (this.ownsReadRealm) {
            this.readRealm.close();
        }
        if (this.ownsWriteRealm) {
        this.writeRealm.close();
        }
    }

    /**
     * Works in the write Realm with the same own-transaction handling as saveAll. The lookup key
     * prefixes the category name, so realmId "Sales" gives "JOB_OFFER/Sales". A missing Event is
     * created with that key, category JOB_OFFER and the bare id as title, and the managed copy
     * from copyToRealm is returned.
     */
    @Override
    public Event resolve(String realmId) {
        boolean hasTransaction = false;
        if (!this.writeRealm.isInTransaction()) {
            this.writeRealm.beginTransaction();
            hasTransaction = true;
        }

        try {
            UserContentType type = UserContentType.JOB_OFFER;
            String realRealmId = type.name() + "/" + realmId;
            Event event = this.writeRealm.where(Event.class).equalTo("realmId", realRealmId).findFirst();
            if (event == null) {
                event = new Event();
                event.setRealmId(realRealmId);
                event.setCategoryEnum(type);
                event.setTitle(realmId);
                event = this.writeRealm.copyToRealm(event);
            }

            if (hasTransaction) {
                this.writeRealm.commitTransaction();
            }

            return event;
        } catch (Throwable th) {
            if (hasTransaction && this.writeRealm.isInTransaction()) {
                this.writeRealm.cancelTransaction();
            }

            throw th;
        }
    }

    @Override
    public Event getOrCreate(TopicRealmObject jobOffer) {
        // Keyed by the offer's title, so offers with equal titles share one Event.
        return resolve(jobOffer.getTitle());
    }

    public Realm getWriteRealm() {
        return this.writeRealm;
    }

    public List<TopicRealmObject> findAll() {
        // Passes an unfiltered query over all offers to findUnconfirmed, so it needs a data source
        // and returns only the offers deleted there, not every stored offer.
        return findUnconfirmed(this.readRealm.where(TopicRealmObject.class));
    }

    public final static class JobOfferRepositoryBuilder implements RealmBuilder<JobOfferRepositoryBuilder, JobOfferRepository, Realm> {
        /**
         * Each builder wraps one repository instance; the setters write straight into it and build
         * returns that same instance, so repeated build calls share it.
         */
        private JobOfferRepository repository;

        private JobOfferRepositoryBuilder() {
            this.repository = new JobOfferRepository();
        }

        @Override
        public JobOfferRepository build() {
            // Realms not supplied through setRealm or setSecondaryRealm are opened from the
            // app-wide configurations and marked as owned.
            if (this.repository.readRealm == null) {
                this.repository.readRealm = Realm.getInstance(AppHolder.getInstance().getRealmConfiguration());
                this.repository.ownsReadRealm = true;
            }

            if (this.repository.writeRealm == null) {
                this.repository.writeRealm = Realm.getInstance(AppHolder.getInstance().getUserContentRealmConfiguration());
                this.repository.ownsWriteRealm = true;
            }

            return this.repository;
        }

        /**
         * Sets the data source that saveAll adds and findUnconfirmed removes.
         */
        public JobOfferRepositoryBuilder withBitmask(DataSource dataSource) {
            this.repository.dataSource = dataSource;
            return this;
        }

        @Override
        public JobOfferRepositoryBuilder setRealm(Realm realm) {
            this.repository.readRealm = realm;
            return this;
        }

        @Override
        public JobOfferRepositoryBuilder setSecondaryRealm(Realm realm) {
            this.repository.writeRealm = realm;
            return this;
        }
    }
}
