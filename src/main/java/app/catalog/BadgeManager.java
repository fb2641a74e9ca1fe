/*
 * Stores ContentItem badges in a Realm and records, for each badge, which DataSource values
 * supplied it, encoded as a bitmask in the badge's sort order field. A manager is built through
 * BadgeBuilder, which fixes the data source and the Realm. Every write method joins a transaction
 * already open on that Realm, or else runs its own through executeTransaction. saveBadges assigns
 * ids, adds the current source and enables the badges before copying them in. getUnconfirmed
 * strips that source from badges whose confirmed column is false and deletes those that no source
 * still claims.
 */
package app.catalog;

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
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import org.jetbrains.annotations.Contract;

import hashing.Hasher;

/**
 * Saves and manages badges in a realm database.
 */
public final class BadgeManager implements Repository {

    /**
     * The source that saves attach and that the confirm and unconfirmed passes filter by. When it
     * is null, saves require each badge to already carry a source, and getUnconfirmed throws.
     */
    private DataSource dataSource;
    /**
     * Set only by build() when it opened the Realm itself; close() closes the Realm only in that
     * case and leaves a caller-supplied Realm open.
     */
    private boolean ownsRealm;
    private Realm realm;

    private BadgeManager() {

    }

    /**
     * Hashes the concatenation of image URL, type name, version, count, position and priority, so
     * badges equal in all six values get the same id. A null field takes part as the text "null".
     */
    public void assignId(ContentItem badge) {
        final String hashBase = badge.getImageUrl() + badge.getTypeName() + badge.getVersion() + badge.getCount() + badge.getPosition() + badge.getPriority();
        final String id = Hasher.hash(hashBase);
        badge.setRealmId(id);
    }

    /**
     * Logs and then deletes every badge whose typeName column is null. It must run inside a write
     * transaction, which cleanInvalid supplies.
     */
    private static void deleteInvalidEntries(Realm realm) {
        RealmQuery<ContentItem> query = realm.where(ContentItem.class);
        query.isNull("typeName");

        RealmResults<ContentItem> results = query.findAll();

        for (ContentItem invalidItem : results) {
            Log.w("Badge", "deleting invalid entry: " + invalidItem.getRealmId());
        }
        results.deleteAllFromRealm();
    }

    /**
     * Decodes the badge's sort order value as a DataSource bitmask. addDataSource and
     * removeDataSource edit this set and write it back through storeSources.
     */
    public EnumSet<DataSource> getSources(ContentItem badge) {
        return DataSource.parseBitmask(badge.getSortOrder());
    }

    /**
     * Read-modify-write of the source bitmask. A null badge or source leaves it unchanged, and
     * adding a source that is already present leaves the set as it was.
     */
    private void addDataSource(ContentItem badge, DataSource dataSource) {
        if (badge == null || dataSource == null) {
            return;
        }

        EnumSet<DataSource> currentSources = getSources(badge);
        currentSources.add(dataSource);
        storeSources(badge, currentSources);
    }

    /**
     * Runs directly inside the caller's open transaction, because starting a second transaction on
     * the same Realm is not allowed. Otherwise executeTransaction opens and commits its own
     * transaction, and cancels it on error.
     */
    public void storeSources(ContentItem badge, EnumSet<DataSource> dataSources) {
        Realm.Transaction transaction = realm -> storeBitmask(badge, dataSources, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Counterpart of addDataSource; removing a source the badge lacks leaves the set unchanged.
     * collectUnconfirmed then checks whether the set has become empty.
     */
    private void removeDataSource(ContentItem badge, DataSource dataSource) {
        if (badge == null || dataSource == null) {
            return;
        }

        EnumSet<DataSource> currentSources = getSources(badge);
        currentSources.remove(dataSource);
        storeSources(badge, currentSources);
    }


    /**
     * Encodes the set with DataSource.getBitmask and stores it in the sort order field, which is
     * the field getSources reads.
     */
    private static void storeBitmask(ContentItem object, EnumSet<DataSource> sources, Realm realm) {
        int bitmask = DataSource.getBitmask(sources);
        object.setSortOrder(bitmask);
    }


    /**
     * Assigns a hash id where none is set and rejects a badge when neither the manager nor the
     * badge has a source. It then adds the manager's source and enables the badge. An exception
     * stops the loop part-way, and saveBadges cancels the transaction if it opened it.
     */
    private void attachBadges(Collection<ContentItem> badges) {
        for (ContentItem badge: badges) {
            if (badge.getRealmId() == null) {
                assignId(badge);
            }

            if (dataSource == null && getSources(badge).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Badge: " + badge.getId());
            }

            addDataSource(badge, dataSource);
            badge.setEnabled(true);
        }
    }

    /**
     * Sets the confirmed flag of the queried badges. If a data source is set, only badges
     * belonging to that source are changed.
     */
    private void applyConfirmed(RealmQuery<ContentItem> query, boolean confirmed, Realm realm) {

        RealmResults<ContentItem> results = query.findAll();

        for (ContentItem currentBadge : results) {

            // With no manager source, every queried badge is changed; otherwise badges that lack
            // that source keep their flag.
            if (dataSource == null || getSources(currentBadge).contains(dataSource)) {
                currentBadge.setEnabled(confirmed);
            }
        }
    }

    // Detaches the current data source from unconfirmed badges; badges left without any
    // source are copied into the result list and deleted from the realm.
    private void collectUnconfirmed(RealmQuery<ContentItem> query, List<ContentItem> resultList, Realm realm) {
        // equalTo adds the confirmed == false condition to the caller's query object itself, so
        // the passed query is narrowed as a side effect.
        RealmResults<ContentItem> results = query.equalTo("confirmed", false).findAll();

        for (ContentItem badge : results) {
            // removeDataSource calls storeSources, which sees the open transaction and writes
            // directly.
            removeDataSource(badge, dataSource);
            if (getSources(badge).isEmpty()) {
                // copyFromRealm with depth 0 makes an unmanaged copy without linked objects, so
                // the list entry stays readable after deleteFromRealm.
                resultList.add(realm.copyFromRealm(badge, 0));
                badge.deleteFromRealm();
            }
        }
    }

    /**
     * Runs getUnconfirmed over every badge in the Realm.
     */
    public List<ContentItem> getAllUnconfirmed() {
        RealmQuery<ContentItem> query = realm.where(ContentItem.class);
        return getUnconfirmed(query);
    }

    /**
     * Requires a manager source, since only that source is stripped. The list holds unmanaged
     * copies of the deleted badges and is empty when no badge lost its last source.
     */
    public List<ContentItem> getUnconfirmed(RealmQuery<ContentItem> query) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<ContentItem> resultList = new ArrayList<>();

        Realm.Transaction transaction = realm -> collectUnconfirmed(query, resultList, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return resultList;
    }

    public static BadgeBuilder builder() {
        return new BadgeBuilder();
    }

    @Override
    public void close() {
        if (ownsRealm) {
            realm.close();
        }
    }

    /**
     * Runs deleteInvalidEntries in the caller's open transaction or in a new one.
     */
    public void cleanInvalid() {
        Realm.Transaction transaction = realm -> deleteInvalidEntries(realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Applies updateConfirmed to all badges; with a data source set, only badges carrying it
     * change.
     */
    public void setAllConfirmed(boolean confirmed) {
        RealmQuery<ContentItem> query = realm.where(ContentItem.class);
        updateConfirmed(confirmed, query);
    }

    public void updateConfirmed(boolean confirmed, RealmQuery<ContentItem> query) {

        Realm.Transaction transaction = realm -> applyConfirmed(query, confirmed, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Saves the provided Badge into its realm database.
     * <p>
     * This is a convenience method that delegates to {@linkplain BadgeManager#saveBadges(Collection)}
     *
     * @return The saved instance (which may be another instance than {@code badge}) or null
     */
    @Contract("null -> null")
    public ContentItem saveBadge(ContentItem badge) {
        if (badge == null) {
            return null;
        }

        Collection<ContentItem> badges = Collections.singleton(badge);
        List<ContentItem> savedBadges = saveBadges(badges);
        if (savedBadges == null || savedBadges.isEmpty()) {
            return null;
        }
        // For a singleton input, the first managed copy is the only one.
        return savedBadges.get(0);
    }

    /**
     * Saves the provided ContentItems into its realm database.
     *
     * @return The instances of the saved objects (which may be different instances than
     * the ones provided in {@code badges}) or null if {@code badges} is null
     */
    @Contract("null -> null")
    public List<ContentItem> saveBadges(Collection<ContentItem> badges) {
        if (badges == null) {
            return null;
        }

        // Opens a transaction only when none is active. A caller's open transaction is neither
        // committed nor cancelled here, so its changes stay pending until the caller ends it.
        boolean manageTransaction = !realm.isInTransaction();
        if (manageTransaction) {
            realm.beginTransaction();
        }

        try {
            attachBadges(badges);
            // copyToRealmOrUpdate returns managed instances that may differ from the unmanaged
            // inputs; this list is what the method returns.
            List<ContentItem> managedBadges = realm.copyToRealmOrUpdate(badges);

            if (manageTransaction) {
                realm.commitTransaction();
            }

            return managedBadges;
        } catch (Throwable error) {
            // Any failure, including the MessageException from attachBadges, cancels only a
            // transaction this method began and is then rethrown.
            if (manageTransaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw error;
        }
    }


    /**
     * Fills a single BadgeManager; calling build again returns that same instance.
     */
    public static final class BadgeBuilder implements Builder<BadgeBuilder, BadgeManager, Realm> {

        private BadgeManager manager = new BadgeManager();

        private BadgeBuilder() {

        }

        public BadgeBuilder setDataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public BadgeBuilder setRealm(Realm database) {
            manager.realm = database;
            return this;
        }

        @Override
        public BadgeManager build() {

            // Without a caller Realm, opens one from the app database configuration and marks it
            // as owned, so that close() will close it.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }
    }
}
