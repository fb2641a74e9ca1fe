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
 * Keeps entries tagged with a bitmask of data sources so that several sources can share one entry;
 * an entry is deleted only when no source claims it any more.
 */
public final class TopicManager implements Repository {
    /**
     * True only when build() opened the realm itself, so close() never closes a realm the caller
     * passed in.
     */
    private boolean ownsRealm;

    private Realm realm;

    private DataSource source;

    private TopicManager() {

    }

    /**
     * Removes the given source from the sources assigned to the given {@link TopicEntry}.
     * Does nothing if either of them is null.
     * @param garteToEntry entry to be stripped off the given source.
     */
    private void unsubscribe(final TopicEntry garteToEntry, final DataSource source) {
        if(garteToEntry != null && source != null) {
            final EnumSet<DataSource> sources = readTopics(garteToEntry);
            sources.remove(source);
            writeTopics(garteToEntry, sources);
        }
    }

    /**
     * Adds the given source to the sources assigned to the given {@link TopicEntry}.
     * Does nothing if either of them is null.
     * @param garteToEntry entry to be tagged with the given source.
     */
    private void subscribe(final TopicEntry garteToEntry, final DataSource source) {
        if(garteToEntry != null && source != null) {
            final EnumSet<DataSource> sources = readTopics(garteToEntry);
            sources.add(source);
            writeTopics(garteToEntry, sources);
        }
    }

    public static TopicManagerBuilder builder() {
        return new TopicManagerBuilder();
    }

    /**
     * Runs inside a write transaction. An entry is deleted only after its last source has been
     * removed, and the copy is taken before deletion because the managed object is invalid
     * afterwards.
     */
    private void collectUnconfirmed(RealmQuery<TopicEntry> query, List<TopicEntry> objects, Realm r) {
        final RealmQuery<TopicEntry> unconfirmed = query.equalTo("enabled", false);
        final RealmResults<TopicEntry> results = unconfirmed.findAll();
        for (final TopicEntry entryItem : results) {
            unsubscribe(entryItem, source);
            if(readTopics(entryItem).isEmpty()) {
                // A depth of 0 copies only the entry's own fields and no linked objects.
                final TopicEntry itemCopy = r.copyFromRealm(entryItem, 0);
                objects.add(itemCopy);
                entryItem.deleteFromRealm();
            }
        }
    }

    private void persistItems(final Collection<TopicEntry> items, Realm realm) {
        markSubscribed(items);
        realm.insertOrUpdate(items);
    }

    private void setItemsFlag(final RealmQuery<TopicEntry> query, final boolean enabled, final Realm realm) {
        final RealmResults<TopicEntry> results = query.findAll();
        for(final TopicEntry item: results) {
            // With no source set, every matched entry is changed; otherwise only the entries
            // tagged with this source are changed.
            if(source == null || readTopics(item).contains(source)) {
                item.setEnabled(enabled);
            }
        }
    }

    private static void writeTopicBitmask(final TopicEntry entry,
                                        final EnumSet sources,
                                        final Realm realm) {
        final int  bitmask = DataSource.getBitmask(sources);
        entry.setPosition(bitmask);
    }

    /**
     * With no source, an item must already carry at least one source, or it could never be removed
     * by source later. subscribe() ignores the null source, so existing tags stay as they are.
     */
    private void markSubscribed(final Collection<TopicEntry> items) {
        for(TopicEntry item : items) {
            if(source == null) {
                if(readTopics(item).isEmpty()) {
                    throw new MessageException("there is no data source specified for the given TopicConfig: " + item.getId());
                }
            }
            subscribe(item, source);
            item.setEnabled(true);
        }
    }

    /**
     * Sets the flag {@code enabled} on all {@link TopicEntry}s which have the {@link DataSource}
     * of this manager assigned, or on all of them if the manager has no {@link DataSource}.
     * @param flag to be set on all affected {@link TopicEntry}s.
     */
    public void setAllFlags(final boolean flag) {
        final RealmQuery<TopicEntry> query = realm.where(TopicEntry.class);
        updateAll(flag, query);
    }

    /**
     * The boolean is written as the enabled flag; despite its name it does not select items.
     */
    public void updateAll(final boolean allItems,
                          final RealmQuery<TopicEntry> query) {
        final Realm.Transaction transaction = (r) -> setItemsFlag(query, allItems, r);
        // Reuses an open transaction because a nested one cannot be started. Otherwise the work
        // runs in its own transaction.
        if(realm.isInTransaction()) {
            transaction.execute(realm);
        } else {
            realm.executeTransaction(transaction);
        }
    }

    /**
     * This method does not take the assignement from the current data source out of the given
     * item. If a recently assigned source has to be deleted, it has to be aquired via
     * {@link #readTopics(TopicEntry)} at first, modified, and set back via this method.
     * @param garteToItem  {@link TopicEntry} to be tagged/ re-tagged with the given {@link DataSource}s.
     * @param sources {@link DataSource}s to be set on the given {@link TopicEntry}
     */
    public void writeTopics(final TopicEntry garteToItem, final EnumSet<DataSource> sources) {
        // Overwrites the whole bitmask, so the set passed in must contain every source that should
        // stay, not just the changes.
        final Realm.Transaction writeBitMask = (r) -> writeTopicBitmask(garteToItem, sources, r);
        if(realm.isInTransaction()) {
            writeBitMask.execute(realm);
        } else {
            realm.executeTransaction(writeBitMask);
        }
    }

    /**
     * Reads the {@link DataSource}s assigned to the given {@link TopicEntry}. To change them, modify
     * the returned set and set it back via {@link #writeTopics(TopicEntry, EnumSet)}.
     *
     * @return {@link EnumSet} with the {@link DataSource}s decoded from the entry's bitmask.
     */
    public EnumSet<DataSource> readTopics(TopicEntry garteToItem) {
        final int position = garteToItem.getPosition();
        return DataSource.parseBitmask(position);
    }

    /**
     * Removes the manager's {@link DataSource} from all unconfirmed {@link TopicEntry}s and deletes
     * those left without any source.
     *
     * @return detached copies of the deleted entries.
     * @see #getUnconfirmedItems(RealmQuery)
     */
    public List<TopicEntry> getUnconfirmed() {
        return getUnconfirmedItems(realm.where(TopicEntry.class));
    }

    /**
     * Removes the manager's {@link DataSource} from the unconfirmed {@link TopicEntry}s matched by
     * the given query and deletes those left without any source.
     *
     * @return detached copies of the deleted entries.
     * @see #getUnconfirmed()
     */
    public List<TopicEntry> getUnconfirmedItems(final RealmQuery<TopicEntry> query) {
        // Without a source nothing could be unsubscribed, and every unconfirmed entry that already
        // had no sources would be deleted.
        if(source == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<TopicEntry> objects = new ArrayList<>();
        final Realm.Transaction getUnconfirmed =
                (r) -> collectUnconfirmed(query, objects, r);
        if(realm.isInTransaction()) {
            getUnconfirmed.execute(realm);
        } else {
            realm.executeTransaction(getUnconfirmed);
        }
        // Filled synchronously inside the transaction, so it is complete when returned.
        return objects;
    }

    @Override
    public void close() {
        if(ownsRealm) {
            realm.close();
        }
    }

    /**
     * Saves the given {@link TopicEntry}, and handles it's {@link DataSource} assignement with
     * the {@link DataSource} known to the {@link TopicManager}.
     * @param item {@link TopicEntry} to be persisted.
     */
    public void saveItem(final TopicEntry item) {
        saveItems(Collections.singleton(item));
    }

    /**
     * Saves the given {@link TopicEntry}s, assigning the manager's {@link DataSource} to each of
     * them and enabling them. Does nothing for {@code null}.
     * @param items {@link TopicEntry}s to be persisted.
     */
    public void saveItems(final Collection<TopicEntry> items) {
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

    public static final class TopicManagerBuilder implements Builder<TopicManagerBuilder, TopicManager, Realm> {
        private TopicManager manager;

        private TopicManagerBuilder() {
            manager = new TopicManager();
        }

        @Override
        public TopicManager build() {
            // Opens a realm from the app database configuration only when none was supplied, and
            // marks it as owned so close() releases it.
            if (manager.realm == null) {
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.ownsRealm = true;
            }
            return manager;
        }

        public TopicManagerBuilder setSource(final DataSource source) {
            manager.source = source;
            return this;
        }

        @Override
        public TopicManagerBuilder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }
    }
}
