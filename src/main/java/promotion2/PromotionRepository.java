/*
 * Stores promotion entity items in one Realm and finds or creates their promotion events in a
 * second one. Each item keeps a bitmask of data sources: saving adds the repository's source, and
 * collecting unconfirmed items removes it and deletes items left with none. Write methods join a
 * transaction the caller already has open, or else run their own. The builder opens any Realm not
 * supplied, and close shuts only those.
 */
package promotion2;

import android.util.Log;

import app.content.UserContentType;
import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;
import app.error.MessageException;
import app.model2.Event;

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

public final class PromotionRepository implements Repository, EntityRepository<EntityItem, Event> {
    /**
     * ownsRealm and ownsSecondaryRealm are true only for Realms the builder opened itself, and
     * close checks them.
     */
    private Realm realm;
    private boolean ownsRealm;
    private Realm secondaryRealm;
    private boolean ownsSecondaryRealm;
    /**
     * Source added on save and removed on collection; queryUnconfirmed requires it.
     */
    private DataSource dataSource;

    private PromotionRepository() {}

    private static void deleteInvalidEntries(Realm realm) {
        RealmQuery<EntityItem> query = realm.where(EntityItem.class)
                .isNull("exhibitor");

        RealmResults<EntityItem> s = query.findAll();
        // Ids are logged before the bulk delete, because deleted objects can no longer be read.
        for (EntityItem i : s) {
            Log.w("Promotion", "deleting invalid entry: " + i.getRealmId());
        }
        s.deleteAllFromRealm();
    }

    private void collectUnconfirmed(
            RealmQuery<EntityItem> query,
            List<EntityItem> result,
            Realm realm
    ) {
        // Each unconfirmed item loses this repository's source; only an item whose set becomes
        // empty is copied into the result and deleted, so items that other sources still claim
        // remain.
        RealmResults<EntityItem> s = query.equalTo("confirmed", false).findAll();
        for (EntityItem i : s) {
            // remove my source
            removeDataSource(i, dataSource);

            // if no sources are left we remove it from confirmed
            if (getDataSources(i).isEmpty()) {
                // Copy before deleting; depth 0 copies just the item's own fields and leaves
                // linked objects null.
                result.add(realm.copyFromRealm(i, 0));
                i.deleteFromRealm();
            }
        }
    }

    private static void setConfirmedAll(
            Collection<EntityItem> items,
            boolean value,
            Realm realm
    ) {
        for (EntityItem i : items) {
            i.setDeleted(value);
        }
    }

    /**
     * The source set lives as a bitmask in the item's position field, which getDataSources
     * decodes.
     */
    private static void setDataSources(EntityItem dest, EnumSet<DataSource> set, Realm realm) {
        dest.setPosition(DataSource.getBitmask(set));
    }

    private void confirmAll(Collection<EntityItem> items) {
        for (EntityItem item : items) {
            // Fails only when the repository has no source and the item has none either; with no
            // repository source but existing ones, addDataSource ignores the null and the item
            // keeps its sources.
            if (dataSource != null || !getDataSources(item).isEmpty()) {
                addDataSource(item, dataSource);
                item.setDeleted(true);
            } else {
                throw new MessageException("there is no data source specified for the given Promotion: " + item.getId());
            }
        }
    }

    /**
     * Reads, modifies and writes back the bitmask; a null item or source is ignored, and a
     * duplicate source leaves it unchanged.
     */
    private void addDataSource(EntityItem dest, DataSource source) {
        if (dest == null || source == null) {
            return;
        }
        EnumSet<DataSource> set = getDataSources(dest);
        set.add(source);
        updateDataSources(dest, set);
    }

    private void removeDataSource(EntityItem dest, DataSource source) {
        if (dest == null || source == null) {
            return;
        }
        EnumSet<DataSource> set = getDataSources(dest);
        set.remove(source);
        updateDataSources(dest, set);
    }

    public static PromotionRepositoryBuilder builder() {
        return new PromotionRepositoryBuilder();
    }

    /**
     * Returns detached copies of the items collectUnconfirmed deleted; inside an open transaction
     * the work runs inline and commits with the caller's transaction.
     */
    public List<EntityItem> queryUnconfirmed(RealmQuery<EntityItem> query) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }
        List<EntityItem> result = new ArrayList<>();
        // if we are in a transaction we just want to execute immediately
        Realm.Transaction transaction = realm -> {
            PromotionRepository.this.collectUnconfirmed(query, result, realm);
        };
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
        return result;
    }

    @Contract("null -> null")
    public List<EntityItem> saveAll(Collection<EntityItem> items) {
        if (items == null) {
            return null;
        }
        List<EntityItem> result;
        // Only a transaction begun here is committed or cancelled here; an outer transaction is
        // left to its owner.
        final boolean startCommitTransaction = !realm.isInTransaction();
        if (startCommitTransaction) {
            realm.beginTransaction();
        }
        try {
            confirmAll(items);
            result = realm.copyToRealmOrUpdate(items);
            if (startCommitTransaction) {
                realm.commitTransaction();
            }
        } finally {
            if (startCommitTransaction) {
                // Still being in the transaction here means the commit was never reached because a
                // step threw, so the changes are dropped.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
            }
        }
        return result;
    }

    @Contract("null -> null")
    public EntityItem save(EntityItem item) {
        List<EntityItem> items = saveAll(Collections.singleton(item));
        return (items != null && !items.isEmpty()) ? items.get(0) : null;
    }

    public void setConfirmed(boolean confirmed, Collection<EntityItem> items) {
        // if we are in a transaction we just want to execute immediately
        Realm.Transaction transaction = realm -> {
            setConfirmedAll(items, confirmed, realm);
        };
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * During saveAll or a collection the Realm is already in a transaction, so the bitmask write
     * takes the inline branch.
     */
    public void updateDataSources(EntityItem dest, EnumSet<DataSource> set) {
        // if we are in a transaction we just want to execute immediately
        Realm.Transaction transaction = realm -> {
            PromotionRepository.setDataSources(dest, set, realm);
        };
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void cleanUp() {
        Realm.Transaction transaction = realm -> {
            PromotionRepository.deleteInvalidEntries(realm);
        };
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public EnumSet<DataSource> getDataSources(EntityItem item) {
        return DataSource.parseBitmask(item.getPosition());
    }

    public Realm getRealm() {
        return realm;
    }

    @Override
    public void close() {
        // Realms handed in through the builder stay open for their caller.
        if (ownsRealm) {
            realm.close();
        }
        if (ownsSecondaryRealm) {
            secondaryRealm.close();
        }
    }

    /**
     * Find the promotion event for the given key or create a new one.
     *
     * @param key the key we use for event.realmId (without the prefix)
     * @return the event
     */
    @Override
    public Event resolve(String key) {
        Event event;

        final boolean startCommitTransaction = !secondaryRealm.isInTransaction();
        if (startCommitTransaction) {
            secondaryRealm.beginTransaction();
        }
        try {
            UserContentType type = UserContentType.PROMOTION;
            // Event ids are the PROMOTION type name, a slash and the key, so key abc gives
            // PROMOTION/abc; a missing event is created with the key as its title.
            String realmId = type.name() + "/" + key;
            event = secondaryRealm.where(Event.class)
                    .equalTo("realmId", realmId)
                    .findFirst();
            if (event == null) {
                event = new Event();
                event.setRealmId(realmId);
                event.setCategoryEnum(type);
                event.setTitle(key); // no name given so we use key
                // The managed copy replaces the unmanaged event, so the caller receives the stored
                // object.
                event = secondaryRealm.copyToRealm(event);
            }
            if (startCommitTransaction) {
                secondaryRealm.commitTransaction();
            }
        } finally {
            if (startCommitTransaction) {
                if (secondaryRealm.isInTransaction()) {
                    secondaryRealm.cancelTransaction();
                }
            }
        }
        return event;
    }

    @Override
    public Event getOrCreate(EntityItem entityItem) {
        // The item's realm id serves as the key, prefixed with PROMOTION/.
        return this.resolve(entityItem.getRealmId());
    }

    public Realm getSecondaryRealm() {
        return secondaryRealm;
    }

    public List<EntityItem> queryAll() {
        // Collects over every entity item, so it too throws without a data source.
        return queryUnconfirmed(realm.where(EntityItem.class));
    }

    /**
     * Fills one repository; build opens a default Realm for each one not set and returns the same
     * instance on every call.
     */
    public static final class PromotionRepositoryBuilder implements RealmBuilder<PromotionRepositoryBuilder, PromotionRepository, Realm> {
        private PromotionRepository repository;

        private PromotionRepositoryBuilder() {
            this.repository = new PromotionRepository();
        }

        @Override
        public PromotionRepository build() {
            if (repository.realm == null) {
                // Opened here, so the repository owns it and closes it.
                repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repository.ownsRealm = true;
            }

            if (repository.secondaryRealm == null) {
                repository.secondaryRealm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
                repository.ownsSecondaryRealm = true;
            }

            return repository;
        }

        public PromotionRepositoryBuilder setDataSource(DataSource dataSource) {
            repository.dataSource = dataSource;
            return this;
        }

        @Override
        public PromotionRepositoryBuilder setRealm(Realm realm) {
            repository.realm = realm;
            return this;
        }

        @Override
        public PromotionRepositoryBuilder setSecondaryRealm(Realm realm) {
            repository.secondaryRealm = realm;
            return this;
        }
    }
}
