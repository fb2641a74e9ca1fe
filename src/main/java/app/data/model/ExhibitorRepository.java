/*
 * Keeps exhibitor rows in one Realm and per-exhibitor user-content Event rows in a second Realm;
 * both realms are either passed to the Builder or opened by it. Each saved exhibitor is tagged
 * with a bitmask of data sources and made visible. An import then uses setAllConfirmed to flip
 * visibility, and findUnconfirmed to strip its source from unconfirmed rows and delete the rows no
 * source still holds. Writes join an open transaction or run their own.
 */
package app.data.model;

import app.content.UserContentType;
import app.error.MessageException;
import app.model2.Event;

import data.DataSource;
import data.RealmBuilder;
import data.Repository;
import repository.EntityRepository;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.Contract;

/**
 * Stores exhibitors (MatchEntity, the "Exhibitor" table) in the content realm and their user
 * content entries (favorites, schedule, visits) in the secondary realm.
 */
public final class ExhibitorRepository implements Repository, EntityRepository<MatchEntity, Event> {

    private Realm realm;

    /**
     * True only when build() opened the realm itself; close() checks it, so a realm passed in
     * through setRealm stays open for its owner.
     */
    private boolean ownsRealm;

    private Realm secondaryRealm;

    private boolean ownsSecondaryRealm;

    /**
     * Source this repository writes for. When null, every exhibitor handed to save must already
     * carry a source in its bitmask, and findUnconfirmed refuses to run.
     */
    private DataSource dataSource;

    private ExhibitorRepository() {
    }

    public static Builder builder() {
        return new Builder();
    }

    private static EnumSet<DataSource> parseSources(MatchEntity exhibitor) {
        return DataSource.parseBitmask(exhibitor.realmGet$version());
    }

    /**
     * Merges sources in two steps: first those of the stored row with the same realmId, then the
     * repository's own. Without this, copyToRealmOrUpdate would overwrite the stored bitmask and
     * lose earlier sources. Example: stored row tagged S1, incoming row S2, repository source S3;
     * the saved bitmask holds S1, S2 and S3.
     */
    private void prepareAll(Collection<MatchEntity> exhibitors) {
        for (MatchEntity exhibitor : exhibitors) {
            // Fails when neither the repository nor the exhibitor names a source; save then
            // cancels its own transaction and rethrows.
            if (dataSource == null && parseSources(exhibitor).isEmpty()) {
                throw new MessageException("there is no data source specified for the given exhibitor: " + exhibitor.getIdValue());
            }
            MatchEntity existing = realm.where(MatchEntity.class).equalTo("realmId", exhibitor.getIdValue()).findFirst();
            if (existing != null) {
                // keep the sources that stored the exhibitor before
                EnumSet<DataSource> sources = parseSources(existing);
                sources.addAll(parseSources(exhibitor));
                exhibitor.realmSet$version(DataSource.getBitmask(sources));
            }
            if (dataSource != null) {
                EnumSet<DataSource> sources = parseSources(exhibitor);
                sources.add(dataSource);
                exhibitor.realmSet$version(DataSource.getBitmask(sources));
            }
            exhibitor.realmSet$visible(true);
        }
    }

    /**
     * Sets the visible flag, not the confirmed field, to the given value. With a data source only
     * rows tagged with it change; without one every row does.
     */
    private void applyConfirmedAll(RealmQuery<MatchEntity> query, boolean confirmed) {
        for (MatchEntity exhibitor : query.findAll()) {
            if (dataSource == null || parseSources(exhibitor).contains(dataSource)) {
                exhibitor.realmSet$visible(confirmed);
            }
        }
    }

    /**
     * Strips the repository's source from each row whose confirmed field is false and writes the
     * reduced bitmask back. Rows left with no source are copied at depth 0, so their linked
     * objects are not copied, and are then deleted. Rows still held by another source stay, with
     * the reduced bitmask.
     */
    private void collectUnconfirmed(RealmQuery<MatchEntity> query, List<MatchEntity> exhibitors, Realm realm) {
        for (MatchEntity exhibitor : query.equalTo("confirmed", false).findAll()) {
            EnumSet<DataSource> sources = parseSources(exhibitor);
            sources.remove(dataSource);
            exhibitor.realmSet$version(DataSource.getBitmask(sources));
            if (sources.isEmpty()) {
                // keep a detached copy before the managed object is deleted
                exhibitors.add(realm.copyFromRealm(exhibitor, 0));
                exhibitor.deleteFromRealm();
            }
        }
    }

    /**
     * Reuses the caller's open transaction, since beginning a second one on the same realm fails.
     * Otherwise executeTransaction commits the work, or cancels it on an exception.
     */
    private void inTransaction(Realm.Transaction transaction) {
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Stores the exhibitor under the repository's data source and returns the managed instance.
     */
    @Contract("null -> null")
    public MatchEntity save(MatchEntity exhibitor) {
        if (exhibitor == null) {
            return null;
        }
        // Begins, commits or cancels only a transaction this call opened itself. Inside a caller's
        // transaction the caller keeps control, and any error is rethrown either way.
        boolean ownsTransaction = !realm.isInTransaction();
        if (ownsTransaction)
            realm.beginTransaction();
        try {
            prepareAll(Collections.singleton(exhibitor));
            MatchEntity result = realm.copyToRealmOrUpdate(exhibitor);
            if (ownsTransaction)
                realm.commitTransaction();
            return result;
        } catch (Throwable t) {
            if (ownsTransaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw t;
        }
    }

    public MatchEntity findByRealmId(String realmId) {
        return realm.where(MatchEntity.class).equalTo("realmId", realmId).findFirst();
    }

    public void setAllConfirmed(final boolean confirmed) {
        final RealmQuery<MatchEntity> query = realm.where(MatchEntity.class);
        inTransaction(r -> applyConfirmedAll(query, confirmed));
    }

    /**
     * Removes the repository's data source from every unconfirmed exhibitor and deletes those
     * left without any source; returns detached copies of the deleted ones.
     */
    public List<MatchEntity> findUnconfirmed() {
        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        final RealmQuery<MatchEntity> query = realm.where(MatchEntity.class);
        final List<MatchEntity> result = new ArrayList<>();
        inTransaction(r -> collectUnconfirmed(query, result, r));
        return result;
    }

    @Override
    public Event getOrCreate(MatchEntity exhibitor) {
        return resolve(exhibitor.getIdValue());
    }

    @Override
    public Event resolve(String exhibitorId) {
        boolean ownsTransaction = !secondaryRealm.isInTransaction();
        if (ownsTransaction)
            secondaryRealm.beginTransaction();
        try {
            UserContentType type = UserContentType.EXHIBITOR;
            // The key joins the content type and the exhibitor id. For example, id 42 gives
            // realmId "EXHIBITOR/42". A missing Event is created with the id as its title, under
            // the same own-or-join transaction rule as save.
            String realmIdOfEvent = type.name() + "/" + exhibitorId;
            Event event = secondaryRealm.where(Event.class).equalTo("realmId", realmIdOfEvent).findFirst();
            if (event == null) {
                event = new Event();
                event.setRealmId(realmIdOfEvent);
                event.setCategoryEnum(type);
                event.setTitle(exhibitorId);
                event = secondaryRealm.copyToRealm(event);
            }
            if (ownsTransaction)
                secondaryRealm.commitTransaction();
            return event;
        } catch (Throwable t) {
            if (ownsTransaction && secondaryRealm.isInTransaction()) {
                secondaryRealm.cancelTransaction();
            }
            throw t;
        }
    }

    public Realm getRealm() {
        return realm;
    }

    public Realm getSecondaryRealm() {
        return secondaryRealm;
    }

    @Override
    public void close() {
        if (ownsRealm)
            realm.close();
        if (ownsSecondaryRealm)
            secondaryRealm.close();
    }

    public static final class Builder implements RealmBuilder<Builder, ExhibitorRepository, Realm> {

        private final ExhibitorRepository repository;

        private Builder() {
            this.repository = new ExhibitorRepository();
        }

        /**
         * Opens each realm not set on the builder from AppHolder's database configurations and
         * marks it owned. build() returns the one repository the builder holds, so calling it
         * twice yields the same object.
         */
        @Override
        public ExhibitorRepository build() {
            if (this.repository.realm == null) {
                this.repository.realm = Realm.getInstance(de.elmenex.messeapp.core.AppHolder.getDatabase().getRealmConfiguration());
                this.repository.ownsRealm = true;
            }
            if (this.repository.secondaryRealm == null) {
                this.repository.secondaryRealm = Realm.getInstance(de.elmenex.messeapp.core.AppHolder.getDatabase().getUserContentRealmConfiguration());
                this.repository.ownsSecondaryRealm = true;
            }
            return this.repository;
        }

        public Builder setDataSource(DataSource dataSource) {
            this.repository.dataSource = dataSource;
            return this;
        }

        @Override
        public Builder setRealm(Realm realm) {
            this.repository.realm = realm;
            return this;
        }

        @Override
        public Builder setSecondaryRealm(Realm secondaryRealm) {
            this.repository.secondaryRealm = secondaryRealm;
            return this;
        }
    }
}
