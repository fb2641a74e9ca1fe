/*
 * Stores ShareContext objects in Realm and tracks which stored contexts are still current for a
 * given DataSource. Saving stamps the manager's source into each context's bitmask and sets
 * confirmed to true in one transaction. A cycle runs setAllConfirmed(false), then saves the fresh
 * data, then calls getUnconfirmed. That last call detaches the source from every context not saved
 * again, then deletes and returns those left with no source. Each write reuses an already open
 * transaction, so these helpers can call one another inside one.
 */
package app.data;

import de.elmenex.messeapp.core.AppHolder;

import app.error.MessageException;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;

import data.DataSource;
import data.Repository;

public final class ShareContextManager implements Repository {

    /**
     * Used for all queries and writes, and closed by close only when build opened it.
     */
    private Realm realm;
    private boolean closeRealm;
    /**
     * Source added on save and removed in getUnconfirmed. queryUnconfirmed refuses to run without
     * it, while applyConfirmed treats null as matching every context.
     */
    private DataSource dataSource;

    private ShareContextManager() {

    }




    public void saveContext(ShareContext data) {
        saveContexts(Collections.singleton(data));
    }

    public void saveContexts(Collection<ShareContext> data) {
        if (data == null)
            return;
        // Realm does not nest transactions, so an open one is reused; addDataSource depends on
        // this when it is reached from inside this save.
        Realm.Transaction transaction = realm -> writeContexts(data, realm);

        if (this.realm.isInTransaction()) {
            transaction.execute(this.realm);
        } else
            this.realm.executeTransaction(transaction);
    }

    public void writeDataSources(ShareContext data, EnumSet<DataSource> dataSource) {
        Realm.Transaction transaction = realm -> writeBitmask(data, dataSource, realm);

        if (this.realm.isInTransaction()) {
            transaction.execute(this.realm);
        } else
            this.realm.executeTransaction(transaction);
    }

    public EnumSet<DataSource> getDataSources(ShareContext data) {
        return DataSource.parseBitmask(data.realmGet$bitmask());
    }


    private void writeContexts(Collection<ShareContext> contexts, Realm realm) {
        attachDataSources(contexts);
        realm.insertOrUpdate(contexts);
    }

    private static void writeBitmask(ShareContext data, EnumSet<DataSource> set, Realm realm) {
        data.realmSet$bitmask(DataSource.getBitmask(set));
    }


    private void attachDataSources(Collection<ShareContext> contexts) {
        for (ShareContext context : contexts) {
            // Throws only when neither side supplies a source; executeTransaction then cancels, so
            // nothing in the batch is stored.
            if (dataSource == null && getDataSources(context).isEmpty())
                throw new MessageException("there is no data source specified for the given ShareContext: " + context.getId());
            addDataSource(context, dataSource);
            // Marks the context current, so a following getUnconfirmed leaves it in place.
            context.realmSet$confirmed(true);
        }
    }








    /**
     * Returns a new builder with default settings.
     */
    public static Builder builder() {
        return new Builder();
    }
    /**
     * The Builder helps configuring a ShareContextManager.
     */
    public static final class Builder implements data.Builder<Builder, ShareContextManager, Realm> {

        /**
         * One manager per Builder; build returns the same instance each time.
         */
        private ShareContextManager manager;

        private Builder() {
            manager = new ShareContextManager();
        }

        public Builder setDataSource(DataSource dataSource) {
            manager.dataSource = dataSource;
            return this;
        }

        @Override
        public Builder setRealm(Realm realm) {
            manager.realm = realm;
            return this;
        }

        @Override
        public ShareContextManager build() {
            if (manager.realm == null) {
                // A Realm opened here belongs to the manager and is the only kind that close
                // releases.
                manager.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                manager.closeRealm = true;
            }
            return manager;
        }
    }
    private void addDataSource(ShareContext context , DataSource dataSource) {
        if (context== null || dataSource == null)
            return;
        EnumSet<DataSource> set = getDataSources(context);
        set.add(dataSource);
        writeDataSources(context, set);
    }

    @Override
    public void close() {
        if (closeRealm)
            realm.close();
    }

    /**
     * The query must come from this manager's Realm, because its results are changed inside
     * this.realm's transaction.
     */
    public void setConfirmedForQuery(boolean confirmed, RealmQuery<ShareContext> query) {
        Realm.Transaction transaction = realm -> applyConfirmed(query, confirmed, realm);

        if (this.realm.isInTransaction()) {
            transaction.execute(this.realm);
        } else
            this.realm.executeTransaction(transaction);
    }

    public List<ShareContext> queryUnconfirmed(RealmQuery<ShareContext> query) {
        // Fails before any transaction starts, leaving every stored context untouched.
        if (dataSource == null)
            throw new MessageException("handleUnconfirmedData needs a data source");

        // Receives unmanaged copies, so its entries stay readable after the originals are deleted.
        List<ShareContext> list = new ArrayList<>();

        Realm.Transaction transaction = realm -> collectUnconfirmed(query, list, realm);

        if (this.realm.isInTransaction()) {
            transaction.execute(this.realm);
        } else
            this.realm.executeTransaction(transaction);

        return list;
    }

    public void setAllConfirmed(boolean confirmed) {
        // Covers every ShareContext; applyConfirmed then limits the change to contexts carrying
        // dataSource.
        RealmQuery<ShareContext> query = this.realm.where(ShareContext.class);
        setConfirmedForQuery(confirmed, query);
    }

    public List<ShareContext> getUnconfirmed() {
        RealmQuery<ShareContext> query = realm.where(ShareContext.class);
        return queryUnconfirmed(query);
    }

    public ShareContext confirmById(String realmId) {
        // Matches on the realmId column and returns the managed object after confirming it, or
        // null when no row matches.
        ShareContext context = realm.where(ShareContext.class).equalTo("realmId", realmId).findFirst();
        if (context != null) {
            setConfirmedInTransaction(context, true);
        }
        return context;
    }

    private void setConfirmedInTransaction(final ShareContext context, final boolean confirmed) {
        Realm.Transaction transaction = realm -> setConfirmedValue(context, confirmed, realm);
        if (realm.isInTransaction()) {
            transaction.execute(realm);
        } else
            realm.executeTransaction(transaction);
    }

    private static void setConfirmedValue(ShareContext context, boolean confirmed, Realm realm) {
        context.realmSet$confirmed(confirmed);
    }

    // only contexts carrying the configured data source are touched, all of them if none is set
    private void applyConfirmed(RealmQuery<ShareContext> query, boolean confirmed, Realm realm) {
        for (ShareContext c : query.findAll()) {
            // For example, with manager source A, a context holding {A, B} is changed, while one
            // holding only {B} keeps its flag.
            if (dataSource == null || getDataSources(c).contains(dataSource)) {
                c.realmSet$confirmed(confirmed);
            }
        }
    }

    // detaches the data source from unconfirmed contexts; those left without any source are copied out and deleted
    private void collectUnconfirmed(RealmQuery<ShareContext> query, List<ShareContext> list, Realm realm) {
        // equalTo narrows the caller's query object to rows still marked unconfirmed.
        RealmResults<ShareContext> results = query.equalTo("confirmed", Boolean.FALSE).findAll();
        for (ShareContext context : results) {
            // With source A, a context holding {A, B} becomes {B} and stays stored but
            // unconfirmed, while one holding only {A} ends up empty and is removed.
            removeDataSource(context, dataSource);
            if (getDataSources(context).isEmpty()) {
                // The copy is made before the delete because a deleted managed object can no
                // longer be read. Depth 0 copies only the context's own fields.
                list.add(realm.copyFromRealm(context, 0));
                context.deleteFromRealm();
            }
        }
    }

    private void removeDataSource(ShareContext context, DataSource dataSource) {
        // A null context or source leaves the bitmask alone, and removing an absent source
        // rewrites the same set.
        if (context == null || dataSource == null)
            return;
        EnumSet<DataSource> set = getDataSources(context);
        set.remove(dataSource);
        writeDataSources(context, set);
    }
}
