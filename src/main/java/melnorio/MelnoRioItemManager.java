/*
 * MelnoRioItemManager is configured by its builder with a Realm and optionally a DataSource, and
 * then serves save, confirm and sweep calls on that one Realm until close. saveItems passes the
 * batch through registerItems, which adds the manager's source to each item's bitmask and marks it
 * confirmed, and then writes the batch with insertOrUpdate. A sync sweep runs
 * setAllConfirmed(false), then the saves, then getAllUnconfirmed. The sweep removes this source
 * from every item that was not delivered again and returns detached copies of the items left
 * without any source. removeInvalidItems deletes rows that lack a type name or title, independent
 * of sources.
 */
package melnorio;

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

/**
 * Repository for MelnoRioItem. Each write either joins the caller's open transaction or runs in
 * its own. Items are tagged with the DataSources they came from, and items that no source confirms
 * anymore are removed.
 */
public final class MelnoRioItemManager implements Repository {

    /**
     * Owned only when build opened it. ownsRealm decides whether close releases it.
     */
    private Realm realm;
    private boolean ownsRealm;
    /**
     * Optional for saving items that already carry a source, but required by getUnconfirmedData.
     */
    private DataSource dataSource;

    private MelnoRioItemManager() {
    }

    private void applyConfirmedToQuery(RealmQuery<MelnoRioItem> query, boolean confirmed, Realm realm) {
        // When a source is set, only items tagged with it change. Items of other sources keep
        // their flag, so one source's sweep leaves another's state alone.
        for (MelnoRioItem item : query.findAll()) {
            if (dataSource != null) {
                EnumSet<DataSource> dataSources = parseTypes(item);
                if (!dataSources.contains(dataSource)) {
                    continue;
                }
            }

            item.setConfirmed(confirmed);
        }
    }

    /**
     * Replaces the stored bitmask with the encoding of the whole set. Callers pass the complete
     * new set, not a delta.
     */
    private static void applyBitmask(MelnoRioItem item, EnumSet<DataSource> sources, Realm realm) {
        int bitmask = DataSource.getBitmask(sources);
        item.setBitmask(bitmask);
    }

    private void registerItems(Collection<MelnoRioItem> items) {
        for (MelnoRioItem item : items) {
            // When dataSource is null, addType returns without change, so an item already tagged
            // keeps its sources and is only confirmed. An item with neither a source nor a tag
            // throws.
            if (dataSource != null || !parseTypes(item).isEmpty()) {
                addType(item, dataSource);
                item.setConfirmed(true);
            } else {
                throw new MessageException("there is no data source specified for the given MelnoRioItem: " + item.getId());
            }
        }
    }

    /**
     * Works by read, modify, write on the bitmask. A null item or source makes this a no-op.
     */
    private void addType(MelnoRioItem item, DataSource source) {
        if (item == null || source == null) {
            return;
        }

        EnumSet<DataSource> existingSources = parseTypes(item);
        existingSources.add(source);
        setTypes(item, existingSources);
    }

    private void removeType(MelnoRioItem item, DataSource source) {
        if (item == null || source == null) {
            return;
        }

        EnumSet<DataSource> existingSources = parseTypes(item);
        existingSources.remove(source);
        setTypes(item, existingSources);
    }

    private void setItemConfirmed(MelnoRioItem item, boolean confirmed) {
        // Joins the open transaction when there is one, because executeTransaction cannot be
        // nested on the same Realm.
        Realm.Transaction transaction = realm -> setConfirmedOne(item, confirmed, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public static MelnoRioItemManagerBuilder builder() {
        return new MelnoRioItemManagerBuilder();
    }

    /**
     * Items without a type name or a title count as invalid. getMelnoRioItemType would throw on a
     * missing type name.
     */
    private static void deleteInvalidEntries(Realm realm) {
        RealmQuery<MelnoRioItem> query = realm.where(MelnoRioItem.class);
        query.isNull("melnoRioItemTypeName");
        query.or().isNull("title");

        RealmResults<MelnoRioItem> invalids = query.findAll();
        for (MelnoRioItem invalid : invalids) {
            Log.w("MelnoRioItem", "deleting invalid entry: " + invalid.getItemId());
        }

        invalids.deleteAllFromRealm();
    }

    private void collectUnconfirmed(RealmQuery<MelnoRioItem> query, List<MelnoRioItem> outOfDataSources, Realm realm) {
        // Einträge ohne verbleibende Datenquelle werden kopiert und danach gelöscht
        for (MelnoRioItem item : query.equalTo("confirmed", false).findAll()) {
            // Example: an item tagged {A, B}, swept for A, becomes {B} and stays. An item tagged
            // {A} becomes empty and is deleted.
            removeType(item, dataSource);
            if (parseTypes(item).isEmpty()) {
                // The detached copy keeps the data readable after deleteFromRealm invalidates the
                // managed object. Depth 0 leaves linked objects out of the copy.
                MelnoRioItem melnoRioItem = realm.copyFromRealm(item, 0);
                outOfDataSources.add(melnoRioItem);
                item.deleteFromRealm();
            }
        }
    }

    private void insertItems(Collection items, Realm realm) {
        // Tagging and confirming happen on the objects first, so insertOrUpdate writes the final
        // bitmask and flag in the same step.
        registerItems(items);
        realm.insertOrUpdate(items);
    }

    private static void setConfirmedOne(MelnoRioItem item, boolean confirmed, Realm realm) {
        item.setConfirmed(confirmed);
    }

    public void saveItems(Collection<MelnoRioItem> items) {
        // A null collection is ignored, but null elements inside it are not filtered out.
        if (items == null) { return; }

        Realm.Transaction transaction = realm -> this.insertItems(items, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void saveItem(MelnoRioItem item) {
        saveItems(Collections.singleton(item));
    }

    public MelnoRioItem findAndConfirm(String realmId) {
        // Only the first match is taken. A missing realmId returns null without touching anything.
        MelnoRioItem item = realm.where(MelnoRioItem.class).equalTo("realmId", realmId).findFirst();
        if (item != null) {
            // The returned item is the managed instance, so the confirmed flag is already visible
            // to the caller.
            setItemConfirmed(item, true);
        }

        return item;
    }

    public void setAllConfirmed(boolean confirmed) {
        // Passes an unfiltered query, so every item is considered, subject to the source filter in
        // applyConfirmedToQuery.
        setConfirmed(confirmed, realm.where(MelnoRioItem.class));
    }

    public void setConfirmed(boolean confirmed, RealmQuery<MelnoRioItem> query) {
        Realm.Transaction transaction = realm -> this.applyConfirmedToQuery(query, confirmed, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * Also runs on plain, not yet saved items during registerItems, where the value is simply set
     * on the object.
     */
    public void setTypes(MelnoRioItem item, EnumSet<DataSource> dataSources) {
        Realm.Transaction transaction =  realm -> applyBitmask(item, dataSources, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public void removeInvalidItems() {
        Realm.Transaction transaction = MelnoRioItemManager::deleteInvalidEntries;

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    public EnumSet<DataSource> parseTypes(MelnoRioItem item) {
        return DataSource.parseBitmask(item.getBitmask());
    }

    public List<MelnoRioItem> getAllUnconfirmed() {
        return getUnconfirmedData(realm.where(MelnoRioItem.class));
    }

    public List<MelnoRioItem> getUnconfirmedData(RealmQuery<MelnoRioItem> query) {
        // Without a source, removeType would be a no-op and no item could ever become sourceless,
        // so the call is refused.
        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        List<MelnoRioItem> outOfDataSources = new ArrayList<>();

        Realm.Transaction transaction = realm -> collectUnconfirmed(query, outOfDataSources, realm);

        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }

        return outOfDataSources;
    }

    @Override
    public void close() {
        // A Realm injected through setRealm stays open, and its owner must close it.
        if (ownsRealm) {
            realm.close();
        }
    }

    public static final class MelnoRioItemManagerBuilder implements Builder<MelnoRioItemManagerBuilder, MelnoRioItemManager, Realm> {

        private MelnoRioItemManager manager;

        private MelnoRioItemManagerBuilder() {
            manager = new MelnoRioItemManager();
        }

        @Override
        public MelnoRioItemManager build() {
            // Opens a Realm from the app database configuration only if none was injected, and
            // marks it as owned.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }

            return manager;
        }

        public MelnoRioItemManagerBuilder dataSource(final DataSource source) {
            manager.dataSource = source;
            return this;
        }

        @Override
        public MelnoRioItemManagerBuilder setRealm(Realm realm) {
            // Setting a Realm here means build neither opens one nor takes ownership.
            manager.realm = realm;
            return this;
        }

    }
}
