package topic.switcher;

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
 * Same contract as TopicManager, applied to GarteToItem: the position field holds a bitmask
 * of the data sources that claim each item.
 */
public final class GarteToManager implements Repository {
    /**
     * True only when build() opened the realm itself, so close() leaves a caller's realm open.
     */
    private boolean ownsRealm;

    private Realm realm;

    private DataSource source;

    private GarteToManager() {

    }

    /**
     * Removes the given source from the sources assigned to the given {@link GarteToItem}.
     * Does nothing if either of them is null.
     * @param garteToItem entry to be stripped off the given source.
     */
    private void unsubscribe(final GarteToItem garteToItem, final DataSource source) {
        if(garteToItem != null && source != null) {
            final EnumSet<DataSource> sources = readTopics(garteToItem);
            sources.remove(source);
            writeTopics(garteToItem, sources);
        }
    }

    /**
     * Adds the given source to the sources assigned to the given {@link GarteToItem}.
     * Does nothing if either of them is null.
     * @param garteToItem entry to be tagged with the given source.
     */
    private void subscribe(final GarteToItem garteToItem, final DataSource source) {
        if(garteToItem != null && source != null) {
            final EnumSet<DataSource> sources = readTopics(garteToItem);
            sources.add(source);
            writeTopics(garteToItem, sources);
        }
    }

    public static GarteToManagerBuilder builder() {
        return new GarteToManagerBuilder();
    }

    /**
     * Must run inside a write transaction. The source is removed first, and items left with no
     * source are copied and then deleted. The copy has to come before deletion because a deleted
     * managed object can no longer be read.
     */
    private void collectUnconfirmed(RealmQuery<GarteToItem> query, List<GarteToItem> objects, Realm r) {
        final RealmQuery<GarteToItem> unconfirmed = query.equalTo("enabled", false);
        final RealmResults<GarteToItem> results = unconfirmed.findAll();
        for (final GarteToItem entryItem : results) {
            unsubscribe(entryItem, source);
            if(readTopics(entryItem).isEmpty()) {
                final GarteToItem itemCopy = r.copyFromRealm(entryItem, 0);
                objects.add(itemCopy);
                entryItem.deleteFromRealm();
            }
        }
    }

    private void persistItems(final Collection<GarteToItem> items, Realm realm) {
        markSubscribed(items);
        realm.insertOrUpdate(items);
    }

    /**
     * The realm parameter is unused because the query results are already bound to the manager's
     * realm.
     */
    private void setItemsFlag(final RealmQuery<GarteToItem> query, final boolean enabled, final Realm realm) {
        final RealmResults<GarteToItem> results = query.findAll();
        for(final GarteToItem item: results) {
            if(source == null || readTopics(item).contains(source)) {
                item.setEnabled(enabled);
            }
        }
    }

    private static void writeTopicBitmask(final GarteToItem entry,
                                        final EnumSet sources,
                                        final Realm realm) {
        final int  bitmask = DataSource.getBitmask(sources);
        entry.setPosition(bitmask);
    }

    /**
     * Throws on an item that would end up with no source at all. With a source, the item is tagged
     * and enabled before being inserted or updated.
     */
    private void markSubscribed(final Collection<GarteToItem> items) {
        for(GarteToItem item : items) {
            if(source == null) {
                if(readTopics(item).isEmpty()) {
                    throw new MessageException("there is no data source specified for the given GarteToViewItem: " + item.getId());
                }
            }
            subscribe(item, source);
            item.setEnabled(true);
        }
    }

    /**
     * Sets the flag {@code enabled} on all {@link GarteToItem}s which have the {@link DataSource}
     * of this manager assigned, or on all of them if the manager has no {@link DataSource}.
     * @param flag to be set on all affected {@link GarteToItem}s.
     */
    public void setAllFlags(final boolean flag) {
        final RealmQuery<GarteToItem> query = realm.where(GarteToItem.class);
        updateAll(flag, query);
    }

    /**
     * Sets the enabled flag to the boolean passed in on the matched items that carry this source.
     */
    public void updateAll(final boolean allItems,
                          final RealmQuery<GarteToItem> query) {
        final Realm.Transaction transaction = (r) -> setItemsFlag(query, allItems, r);
        // Runs directly when a transaction is already open, since transactions cannot be nested;
        // otherwise it opens one.
        if(realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * This method does not take the assignement from the current data source out of the given
     * item. If a recently assigned source has to be deleted, it has to be aquired via
     * {@link #readTopics(GarteToItem)} at first, modified, and set back via this method.
     * @param garteToItem  {@link GarteToItem} to be tagged/ re-tagged with the given {@link DataSource}s.
     * @param sources {@link DataSource}s to be set on the given {@link GarteToItem}
     */
    public void writeTopics(final GarteToItem garteToItem, final EnumSet<DataSource> sources) {
        // Replaces the stored bitmask completely; use the read, modify, write pattern to keep
        // other sources.
        final Realm.Transaction writeBitMask = (r) -> writeTopicBitmask(garteToItem, sources, r);
        if(realm.isInTransaction()) {
            writeBitMask.execute(realm);
        } else {
            realm.executeTransaction(writeBitMask);
        }
    }

    /**
     * Reads the {@link DataSource}s assigned to the given {@link GarteToItem}. To change them,
     * modify the returned set and set it back via {@link #writeTopics(GarteToItem, EnumSet)}.
     *
     * @return {@link EnumSet} with the {@link DataSource}s decoded from the item's bitmask.
     */
    public EnumSet<DataSource> readTopics(GarteToItem garteToItem) {
        final int position = garteToItem.getPosition();
        return DataSource.parseBitmask(position);
    }

    /**
     * Removes the manager's {@link DataSource} from all unconfirmed {@link GarteToItem}s and
     * deletes those left without any source.
     *
     * @return detached copies of the deleted entries.
     * @see #getUnconfirmedItems(RealmQuery)
     */
    public List<GarteToItem> getUnconfirmed() {
        return getUnconfirmedItems(realm.where(GarteToItem.class));
    }

    /**
     * Removes the manager's {@link DataSource} from the unconfirmed {@link GarteToItem}s matched
     * by the given query and deletes those left without any source.
     *
     * @return detached copies of the deleted entries.
     * @see #getUnconfirmed()
     */
    public List<GarteToItem> getUnconfirmedItems(final RealmQuery<GarteToItem> query) {
        // A source is required; with null, no unsubscribing happens, and items that already have
        // no sources would be deleted.
        if(source == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<GarteToItem> objects = new ArrayList<>();
        final Realm.Transaction getUnconfirmed =
                (r) -> collectUnconfirmed(query, objects, r);
        if(realm.isInTransaction()) {
            getUnconfirmed.execute(realm);
        } else {
            realm.executeTransaction(getUnconfirmed);
        }
        return objects;
    }

    @Override
    public void close() {
        if(ownsRealm) {
            realm.close();
        }
    }

    /**
     * Saves the given {@link GarteToItem}, and handles it's {@link DataSource} assignement with
     * the {@link DataSource} known to the {@link GarteToManager}.
     * @param item {@link GarteToItem} to be persisted.
     */
    public void saveItem(final GarteToItem item) {
        saveItems(Collections.singleton(item));
    }

    /**
     * Saves the given {@link GarteToItem}s, assigning the manager's {@link DataSource} to each
     * of them and enabling them. Does nothing for {@code null}.
     * @param items {@link GarteToItem}s to be persisted.
     */
    public void saveItems(final Collection<GarteToItem> items) {
        if(items == null) {
            return;
        }

        final Realm.Transaction persistItems = (r) -> {
            persistItems(items, r);
        };
        if (realm.isInTransaction()) {
            persistItems.execute(realm);
        } else {
            realm.executeTransaction(persistItems);
        }
    }

    public static final class GarteToManagerBuilder implements Builder<GarteToManagerBuilder, GarteToManager, Realm> {
        private GarteToManager manager;

        private GarteToManagerBuilder() {
            manager = new GarteToManager();
        }

        @Override
        public GarteToManager build() {
            // A realm is opened here only when none was supplied; ownsRealm then makes close()
            // release it.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }

        public GarteToManagerBuilder setSource(final DataSource source) {
            manager.source = source;
            return this;
        }

        @Override
        public GarteToManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }
    }
}
