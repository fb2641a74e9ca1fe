/*
 * Reads and writes NewsSource entries in one Realm, using the same confirm-and-bitmask scheme as
 * NewsItemRepository but with no secondary Realm. Saves confirm each source and add the
 * repository's data source. saveAllUnconfirmed inserts only sources not yet stored and merely
 * confirms the rest. queryUnconfirmed strips the data source from unconfirmed sources and deletes
 * and returns those left with none. Each write reuses a transaction already open on the Realm or
 * else runs its own.
 */
package news;

import data.DataSource;
import data.Repository;

import app.error.MessageException;

import de.elmenex.messeapp.core.AppHolder;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

public final class NewsSourceRepository
        implements Repository {

    /**
     * Realm holding the NewsSource entries; ownsDefaultRealm records whether build opened it,
     * which decides whether close closes it.
     */
    private Realm defaultRealm;
    /**
     * Optional; when null, saved sources must already carry a data source and queryUnconfirmed
     * throws.
     */
    private DataSource dataSource;

    private boolean ownsDefaultRealm;

    private NewsSourceRepository() {}

    private void saveSources(final Collection<NewsSource> collection, final Realm realm) {
        // checkAndConfirm runs first, so the confirmed flag and bitmask are part of the inserted
        // or updated rows.
        this.checkAndConfirm(collection);
        realm.insertOrUpdate(collection);
    }

    public void saveAll(final Collection<NewsSource> collection) {
        if (collection == null) {
            return;
        }
        final Realm.Transaction transaction = realm -> saveSources(collection, realm);
        // an already open transaction is joined instead of starting a new one
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    public void save(final NewsSource newsSource) {
        this.saveAll(Collections.singleton(newsSource));
    }

    /**
     * Matches on itemId and, as a side effect, marks a found source confirmed, which keeps it out
     * of queryUnconfirmed.
     */
    public NewsSource findByRealmId(final String realmId) {
        final RealmQuery<NewsSource> query = defaultRealm.where(NewsSource.class);
        query.equalTo("itemId", realmId);
        final NewsSource item = query.findFirst();
        if (item != null) {
            this.setConfirmedInTransaction(item, true);
        }
        return item;
    }

    private static void setSourceConfirmed(final NewsSource newsSource, final boolean confirmed, final Realm realm) {
        newsSource.setConfirmed(confirmed);
    }

    private void setConfirmedInTransaction(final NewsSource newsSource, final boolean confirmed) {
        final Realm.Transaction transaction = realm -> setSourceConfirmed(newsSource, confirmed, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    private void setConfirmedForQuery(final RealmQuery<NewsSource> query, final boolean confirmed, final Realm realm) {
        final RealmResults<NewsSource> results = query.findAll();
        for (NewsSource realmNewsSource : results) {
            // A null repository source changes every result; otherwise only sources whose bitmask
            // includes it change.
            if (this.dataSource == null || this.getDataSources(realmNewsSource).contains(this.dataSource)) {
                realmNewsSource.setConfirmed(confirmed);
            }
        }
    }

    public static final class Builder
        implements data.Builder<Builder, NewsSourceRepository, Realm> {

        private NewsSourceRepository repository;

        private Builder() {
            this.repository = new NewsSourceRepository();
        }

        @Override
        public Builder setRealm(Realm instance) {
            this.repository.defaultRealm = instance;
            return this;
        }

        public Builder withDataSource(final DataSource dataSource) {
            this.repository.dataSource = dataSource;
            return this;
        }

        @Override
        public NewsSourceRepository build() {
            // Opens the default Realm only when none was set, and the repository then owns it.
            if (this.repository.defaultRealm == null) {
                this.repository.defaultRealm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                this.repository.ownsDefaultRealm = true;
            }
            return this.repository;
        }
    }

    public void setConfirmedForQuery(final boolean confirmed, final RealmQuery<NewsSource> realmNewsSourceQuery) {
        final Realm.Transaction transaction = realm -> setConfirmedForQuery(realmNewsSourceQuery, confirmed, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    private static void storeBitmask(final NewsSource newsSource, final EnumSet<DataSource> dataSources, final Realm realm) {
        // Overwrites the whole bitmask with the encoded set.
        newsSource.setBitmask(DataSource.getBitmask(dataSources));
    }

    /**
     * Reached from addDataSourceTo and removeDataSource inside outer transactions, where it joins
     * instead of opening a new one.
     */
    public void setBitmask(final NewsSource newsSource, final EnumSet<DataSource> dataSources) {
        final Realm.Transaction transaction = realm -> storeBitmask(newsSource, dataSources, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    public EnumSet<DataSource> getDataSources(final NewsSource newsItem) {
        return DataSource.parseBitmask(newsItem.getBitmask());
    }

    public Realm getDefaultRealm() {
        return this.defaultRealm;
    }

    public List<NewsSource> getAllSources() {
        final RealmQuery<NewsSource> query = defaultRealm.where(NewsSource.class);
        return queryUnconfirmed(query);
    }

    public List<NewsSource> queryUnconfirmed(final RealmQuery<NewsSource> query) {
        // Fails before any transaction starts when no data source is set.
        if (this.dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        final List<NewsSource> retVal = new ArrayList<>();
        final Realm.Transaction transaction = realm -> addUnconfirmedSources(query, retVal, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
        return retVal;
    }

    private void checkAndConfirm(final Collection<NewsSource> collection) {
        for (NewsSource newsSource : collection) {
            if (dataSource == null) {
                // With no repository source, every source must already carry one; the first source
                // without any stops the loop with MessageException.
                if (getDataSources(newsSource).isEmpty()) {
                    throw new MessageException("there is no data source specified for the given NewsSource: " + newsSource.getId());
                }
            }
            // Does nothing when dataSource is null.
            this.addDataSourceTo(newsSource, dataSource);
            newsSource.setConfirmed(true);
        }
    }

    private void addDataSourceTo(final NewsSource newsItem, final DataSource dataSource) {
        if (newsItem == null || dataSource == null) {
            return;
        }
        final EnumSet<DataSource> dataSources = getDataSources(newsItem);
        dataSources.add(dataSource);
        this.setBitmask(newsItem, dataSources);
    }

    private void addUnconfirmedSources(
            final RealmQuery<NewsSource> query,
            final List<NewsSource> mutableList,
            final Realm realm) {

        // equalTo narrows the caller's query object itself to unconfirmed sources.
        for (final NewsSource newsSource : query.equalTo("confirmed", false).findAll()) {
            // Only this repository's source is removed; a source still carrying others stays
            // stored and unconfirmed.
            removeDataSource(newsSource, this.dataSource);
            if (this.getDataSources(newsSource).isEmpty()) {
                // Detached before deletion, since the managed object is unusable afterwards; depth
                // 0 leaves references to other objects out.
                mutableList.add(realm.copyFromRealm(newsSource, 0));
                newsSource.deleteFromRealm();
            }
        }
    }

    private void removeDataSource(final NewsSource newsSource, final DataSource dataSource) {
        if (newsSource == null || dataSource == null) {
            return;
        }
        final EnumSet<DataSource> dataSources = getDataSources(newsSource);
        dataSources.remove(dataSource);
        this.setBitmask(newsSource, dataSources);
    }

    @Override
    public void close() {
        // A Realm handed to the Builder stays open for its owner.
        if (ownsDefaultRealm)
            this.defaultRealm.close();
    }

    public static Builder builder() {
        return new Builder();
    }

    private void saveUnconfirmed(final Collection<NewsSource> collection, final Realm realm) {
        final List<NewsSource> newSources = new LinkedList<>();
        for (final NewsSource newsSource : collection) {
            // Managed sources are used as they are. Others are looked up by itemId, and that
            // lookup joins the running transaction and already confirms a found entry.
            final NewsSource fromDatabase = newsSource.isManaged() ?
                    newsSource : this.findByRealmId(newsSource.getItemId());
            // Only sources missing from the Realm are collected for insertion; stored ones just
            // get confirmed and keep their stored fields.
            if (fromDatabase == null) {
                newSources.add(newsSource);
            } else {
                fromDatabase.setConfirmed(true);
            }
        }
        if (!newSources.isEmpty()) {
            // Only the new sources are checked and given the repository's source; existing ones
            // keep their bitmask as it is.
            this.checkAndConfirm(newSources);
            // Uses insert rather than insertOrUpdate, since no entry collected here was found by
            // its itemId.
            realm.insert(newSources);
        }
    }

    public void saveAllUnconfirmed(final Collection<NewsSource> collection) {
        // A null collection is ignored without opening a transaction.
        if (collection == null) {
            return;
        }
        final Realm.Transaction transaction = realm -> saveUnconfirmed(collection, realm);
        if (defaultRealm.isInTransaction()) {
            transaction.execute(defaultRealm);
        } else {
            defaultRealm.executeTransaction(transaction);
        }
    }

    public void saveUnconfirmed(final NewsSource newsItem) {
        // Single-source form of saveAllUnconfirmed, going through the same lookup and transaction.
        this.saveAllUnconfirmed(Collections.singleton(newsItem));
    }
}
