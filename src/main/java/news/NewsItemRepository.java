/*
 * Reads and writes NewsItem entries in a default Realm and keeps Event entries for them in a
 * secondary Realm. Every save confirms its items and adds the repository's data source to their
 * bitmask. setConfirmedForQuery can clear confirmation, and queryUnconfirmed then strips the data
 * source from items still unconfirmed and deletes and returns those left with none. Write methods
 * reuse a transaction already open on the default Realm or else run their own, so helpers called
 * inside them, such as storeBitmaskFor, nest without opening a second one. Instances come from the
 * Builder, which opens any Realm not supplied; close then closes only those.
 */
package news;

import android.util.Log;

import app.content.UserContentType;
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

import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;

public final class NewsItemRepository
        implements Repository, EntityRepository<NewsItem, Event> {

    /**
     * Holds the NewsItem entries; every transaction except the one in resolve runs on this Realm.
     */
    private Realm defaultRealm;
    /**
     * Holds the Event entries that resolve creates and finds.
     */
    private Realm secondaryRealm;
    /**
     * Source added to every saved item and removed by queryUnconfirmed. It may stay null, in which
     * case saved items must already carry a source and queryUnconfirmed refuses to run.
     */
    private DataSource dataSource;

    /**
     * True only when build opened the Realm itself, so close never closes a Realm the caller
     * handed in.
     */
    private boolean ownsDefaultRealm;
    private boolean ownsSecondaryRealm;

    private NewsItemRepository() {
    }

    /**
     * Must run inside a write transaction on the given Realm; removeInvalidItems provides one.
     */
    private static void removeInvalidEntries(final Realm realm) {
        final RealmQuery<NewsItem> query = realm.where(NewsItem.class);
        query.isNull("newsSource");
        final RealmResults<NewsItem> invalidEntries = query.findAll();
        // Each id is logged before the bulk delete, since the deleted objects can no longer be
        // read afterwards.
        for (final NewsItem item : invalidEntries) {
            Log.w("NewsItem", "deleting invalid entry: " + item.getItemId());
        }
        invalidEntries.deleteAllFromRealm();
    }

    private static void storeBitmask(final NewsItem newsItem, final EnumSet<DataSource> dataSources, final Realm realm) {
        // Replaces the whole bitmask with the encoded set, so callers pass the full set of sources
        // and not just the change.
        newsItem.setBitmask(DataSource.getBitmask(dataSources));
    }

    /**
     * addDataSource and removeDataSource call this while a save or queryUnconfirmed already holds
     * a transaction, so in those cases it takes the joining path.
     */
    public void storeBitmaskFor(final NewsItem newsItem, final EnumSet<DataSource> dataSources) {
        final Realm.Transaction transaction = realm -> storeBitmask(newsItem, dataSources, realm);
        // an already open transaction is joined instead of starting a new one
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    private static void setAllConfirmed(final Collection<NewsItem> collection, final boolean confirmed, final Realm realm) {
        for (NewsItem newsItem : collection) {
            newsItem.setConfirmed(confirmed);
        }
    }

    private static void setItemConfirmed(final NewsItem newsItem, final boolean confirmed, final Realm realm) {
        newsItem.setConfirmed(confirmed);
    }

    public EnumSet<DataSource> getDataSources(final NewsItem newsItem) {
        // Decodes the stored int into a fresh set; addDataSource and removeDataSource change that
        // set and write it back through storeBitmaskFor.
        return DataSource.parseBitmask(newsItem.getBitmask());
    }

    /**
     * Unlike setConfirmedForQuery, this changes every item given, whatever data sources it
     * carries.
     */
    public void setConfirmedForAll(final boolean confirmed, final Collection<NewsItem> collection) {
        final Realm.Transaction transaction = realm -> setAllConfirmed(collection, confirmed, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    /**
     * Only findByRealmId uses this, so a lookup also marks the found item confirmed.
     */
    private void setConfirmedInTransaction(final NewsItem newsItem, final boolean confirmed) {
        final Realm.Transaction transaction = realm -> setItemConfirmed(newsItem, confirmed, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    private void updateConfirmed(final RealmQuery<NewsItem> realmNewsQuery, final boolean confirmed, final Realm realm) {
        final RealmResults<NewsItem> realmNewsList = realmNewsQuery.findAll();
        for (NewsItem realmNews : realmNewsList) {
            // With no repository source, every result changes. Otherwise an item whose bitmask
            // lacks the repository's source keeps its current flag.
            if (this.dataSource == null || this.getDataSources(realmNews).contains(this.dataSource)) {
                realmNews.setConfirmed(confirmed);
            }
        }
    }

    private void checkAndConfirm(final Collection<NewsItem> collection) {
        for (NewsItem realmNews : collection) {
            // Without a repository source nothing gets added, so each item must already carry a
            // source. The first item that carries none aborts the loop with MessageException, and
            // the earlier items are left already changed.
            if (dataSource == null) {
                if (getDataSources(realmNews).isEmpty()) {
                    throw new MessageException("there is no data source specified for the given NewsItem: " + realmNews.getId());
                }
            }
            // Does nothing when dataSource is null; otherwise merges the source into the item's
            // existing set.
            this.addDataSource(realmNews, dataSource);
            realmNews.setConfirmed(true);
        }
    }

    private void saveItems(final Collection<NewsItem> collection, final Realm realm) {
        // Confirmation and bitmask are set on the objects before insertOrUpdate, so the stored
        // rows carry them.
        this.checkAndConfirm(collection);
        // insertOrUpdate returns nothing; saveAllAndReturn uses copyToRealmOrUpdate when the
        // managed copies are needed.
        realm.insertOrUpdate(collection);
    }

    public void saveAll(final Collection<NewsItem> collection) {
        // A null collection is ignored without touching the Realm.
        if (collection == null) {
            return;
        }
        final Realm.Transaction transaction = realm -> saveItems(collection, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    public void save(final NewsItem newsItem) {
        // Wraps the item in a one-element set, so it goes through the same checks and transaction
        // as saveAll.
        this.saveAll(Collections.singleton(newsItem));
    }

    private void removeDataSource(final NewsItem newsItem, final DataSource dataSource) {
        // Does nothing for a null item or source. Removing a source the item lacks still rewrites
        // the same bitmask.
        if (newsItem == null || dataSource == null) {
            return;
        }
        final EnumSet<DataSource> dataSources = getDataSources(newsItem);
        dataSources.remove(dataSource);
        this.storeBitmaskFor(newsItem, dataSources);
    }

    @Contract("null -> null")
    public List<NewsItem> saveAllAndReturn(final Collection<NewsItem> collection) {
        if (collection == null) {
            return null;
        }
        // Remembered so that only a transaction begun here is committed or cancelled here; an
        // outer transaction is left to its owner.
        final boolean transactionCreated = !defaultRealm.isInTransaction();
        if (transactionCreated)
            defaultRealm.beginTransaction();
        try {
            this.checkAndConfirm(collection);
            // The returned objects are the managed copies, not the objects passed in.
            final List<NewsItem> retVal = defaultRealm.copyToRealmOrUpdate(collection);

            if (transactionCreated)
                defaultRealm.commitTransaction();
            return retVal;
        } catch(Throwable ex) {
            // Catches any Throwable so that a transaction begun here is not left open, then
            // rethrows the Throwable unchanged.
            if (transactionCreated && defaultRealm.isInTransaction()) {
                defaultRealm.cancelTransaction();
            }
            throw ex;
        }
    }

    @Contract("null -> null")
    public NewsItem saveAndReturn(final NewsItem newsItem) {
        final List<NewsItem> list = this.saveAllAndReturn(Collections.singleton(newsItem));
        // A null or empty result gives null; otherwise the single managed copy is returned.
        return (list == null || list.isEmpty()) ? null : list.get(0);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void addDataSource(final NewsItem newsItem, final DataSource dataSource) {
        if (newsItem == null || dataSource == null) {
            return;
        }
        final EnumSet<DataSource> dataSources = getDataSources(newsItem);
        // EnumSet.add ignores a source already present, so saving an item again with the same
        // source keeps the same set.
        dataSources.add(dataSource);
        this.storeBitmaskFor(newsItem, dataSources);
    }

    public void setConfirmedForQuery(final boolean confirmed, final RealmQuery<NewsItem> realmNewsQuery) {
        final Realm.Transaction transaction = realm -> updateConfirmed(realmNewsQuery, confirmed, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    /**
     * As a side effect, a found item is marked confirmed, which keeps it from being removed by
     * queryUnconfirmed.
     */
    public NewsItem findByRealmId(final String realmId) {
        final RealmQuery<NewsItem> query = defaultRealm.where(NewsItem.class);
        query.equalTo("realmId", realmId);
        final NewsItem item = query.findFirst();
        if (item != null) {
            this.setConfirmedInTransaction(item, true);
        }
        return item;
    }

    @Override
    public Event resolve(final String itemId) {
        // Runs on the secondary Realm with the same rule: only a transaction begun here is
        // committed or cancelled here.
        final boolean transactionCreated = !secondaryRealm.isInTransaction();
        if (transactionCreated)
            secondaryRealm.beginTransaction();
        try {
            final UserContentType contentType = UserContentType.NEWS_ITEM;
            // Builds the key of the matching Event; for example, item id 42 gives NEWS_ITEM/42, so
            // repeated calls for one id find the same entry.
            final String sourceRealmId = contentType.name() + "/" + itemId;
            final Event existingEntry = secondaryRealm
                    .where(Event.class)
                    .equalTo("realmId", sourceRealmId)
                    .findFirst();
            // When no Event exists yet, a new one is filled with the key, the NEWS_ITEM category
            // and the item id as title, then copied in; the managed copy is what gets returned.
            if (existingEntry == null) {
                final Event source = new Event();
                source.setRealmId(sourceRealmId);
                source.setCategoryEnum(contentType);
                source.setTitle(itemId);

                final Event realmSource = secondaryRealm.copyToRealm(source);
                if (transactionCreated)
                    secondaryRealm.commitTransaction();
                return realmSource;
            }
            // Both branches commit before returning, so a transaction begun here never stays open.
            if (transactionCreated)
                secondaryRealm.commitTransaction();
            return existingEntry;
        } catch (Throwable ex) {
            if (transactionCreated && secondaryRealm.isInTransaction()) {
                secondaryRealm.cancelTransaction();
            }
            throw ex;
        }
    }

    @Override
    public Event getOrCreate(final NewsItem entity) {
        // Keyed only by the item's id; no other field of the item is read.
        return resolve(entity.getItemId());
    }

    public Realm getSecondaryRealm() {
        return secondaryRealm;
    }

    public void removeInvalidItems() {
        final Realm.Transaction transaction = NewsItemRepository::removeInvalidEntries;
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    public Realm getDefaultRealm() {
        return defaultRealm;
    }

    @Override
    public void close() {
        // Realms passed to the Builder belong to the caller and stay open.
        if (ownsDefaultRealm)
            this.defaultRealm.close();
        if (ownsSecondaryRealm)
            this.secondaryRealm.close();
    }

    public List<NewsItem> getAllItems() {
        final RealmQuery<NewsItem> query = defaultRealm.where(NewsItem.class);
        return queryUnconfirmed(query);
    }

    public List<NewsItem> queryUnconfirmed(final RealmQuery<NewsItem> query) {
        // getAllItems also lands here, so without a source both methods fail before any
        // transaction starts.
        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<NewsItem> retVal = new ArrayList<>();
        final Realm.Transaction transaction = realm -> addUnconfirmedItems(query, retVal, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
        return retVal;
    }

    private void addUnconfirmedItems(
            final RealmQuery<NewsItem> query,
            final List<NewsItem> mutableList,
            final Realm realm) {

        // equalTo adds the confirmed == false condition to the caller's query object itself.
        for (final NewsItem newsItem : query.equalTo("confirmed", false).findAll()) {
            // The item loses this repository's source even when other sources keep it stored; only
            // an item left with no source at all is returned and deleted.
            removeDataSource(newsItem, this.dataSource);
            if (this.getDataSources(newsItem).isEmpty()) {
                // The detached copy is taken before deleting, since the managed object is invalid
                // afterwards; depth 0 leaves references to other objects out.
                mutableList.add(realm.copyFromRealm(newsItem, 0));
                newsItem.deleteFromRealm();
            }
        }
    }

    /**
     * Fills one repository instance, and build returns that same instance each time it is called.
     */
    public static final class Builder
        implements RealmBuilder<Builder, NewsItemRepository, Realm> {

        private NewsItemRepository repository;

        private Builder() {
            this.repository = new NewsItemRepository();
        }

        @Override
        public Builder setRealm(final Realm realm) {
            this.repository.defaultRealm = realm;
            return this;
        }

        @Override
        public Builder setSecondaryRealm(final Realm realm) {
            this.repository.secondaryRealm = realm;
            return this;
        }

        public Builder withDataSource(final DataSource dataSource) {
            this.repository.dataSource = dataSource;
            return this;
        }

        @Override
        public NewsItemRepository build() {
            if (this.repository.defaultRealm == null) {
                // Opened here, so the repository owns this Realm and close will close it; the same
                // applies to the secondary Realm below.
                this.repository.defaultRealm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                this.repository.ownsDefaultRealm = true;
            }
            if (this.repository.secondaryRealm == null) {
                this.repository.secondaryRealm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
                this.repository.ownsSecondaryRealm = true;
            }
            return this.repository;
        }
    }
}
