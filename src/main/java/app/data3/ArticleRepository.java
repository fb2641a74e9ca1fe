/*
 * Keeps articles in one Realm and their favourite records (Event) in a second one, tracking which
 * data source delivered each article. Each article carries a bitmask of DataSource flags and a
 * confirmed flag: ensureArticles and findArticle set confirmed and add this repository's source,
 * setConfirmedForQuery clears it for the source's articles, and findUnconfirmed then removes the
 * source from still-unconfirmed articles and deletes those left with no source. Every write runs
 * in the caller's open transaction when there is one, else in its own. Instances come from
 * builder(), and close() closes only the Realms that build() opened.
 */
package app.data3;

import android.util.Log;

import app.content.UserContentType;
import app.error.MessageException;
import app.model2.Event;

import de.elmenex.messeapp.core.AppHolder;

import data.DataSource;
import repository.EntityRepository;
import data.RealmBuilder;
import data.Repository;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

import org.jetbrains.annotations.Contract;

public final class ArticleRepository implements Repository, EntityRepository<Article, Event> {

    /**
     * Articles Realm; ownsRealm is true only when build() opened it, so close() leaves a Realm
     * passed in by a caller open.
     */
    private Realm realm;
    private boolean ownsRealm;
    /**
     * Realm holding the Event favourite records that resolve reads and creates.
     */
    private Realm metaRealm;
    private boolean ownsMetaRealm;
    /**
     * Source added to or removed from each article's flags; null is accepted by the ensure calls
     * when articles already carry flags, but findUnconfirmed throws without it.
     */
    private DataSource dataSource;

    private ArticleRepository() {
    }

    /**
     * Runs inside a transaction; logs each article whose edition is null under the Article tag,
     * then deletes them all in one call.
     */
    private static void deleteInvalidEntries(Realm realm) {
        RealmQuery<Article> q = realm.where(Article.class);
        q.isNull("edition");
        RealmResults<Article> nulls = q.findAll();
        for (Article article : nulls) {
            Log.w("Article", "deleting invalid entry: " + article.realmGet$realmId());
        }
        nulls.deleteAllFromRealm();
    }

    /**
     * For each unconfirmed article in q, drops this repository's source; an article left with no
     * source is copied out at depth 0, so related objects are not copied, then deleted. Example:
     * flags {A, B} with source A leaves flags {B} and keeps the article; flags {A} deletes it and
     * adds its copy to the list.
     */
    private void collectUnconfirmed(RealmQuery<Article> q, List<Article> unconfirmedEvents, Realm realm) {
        RealmResults<Article> articles = q.equalTo("confirmed", false).findAll();
        for (Article a : articles) {
            removeSource(a, dataSource);
            if (getFlags(a).isEmpty()) {
                unconfirmedEvents.add(realm.copyFromRealm(a, 0));
                a.deleteFromRealm();
            }
        }
    }

    private static void setConfirmed(Article article, boolean confirmed, Realm r) {
        article.realmSet$confirmed(confirmed);
    }

    /**
     * With no data source every matched article changes; otherwise only those whose flags contain
     * the source, so articles of other sources keep their state.
     */
    private void setConfirmedForSource(RealmQuery<Article> q, boolean confirmed, Realm realm) {
        for (Article a : q.findAll()) {
            if (dataSource == null || getFlags(a).contains(dataSource)) {
                a.realmSet$confirmed(confirmed);
            }
        }
    }

    /**
     * Stores the set as one int via DataSource.getBitmask; getFlags reverses it with parseBitmask.
     */
    private static void setFlags(Article article, EnumSet<DataSource> flags, Realm realm) {
        article.realmSet$bitmask(DataSource.getBitmask(flags));
    }

    /**
     * Called inside ensureArticles' transaction before copyToRealm; throws MessageException when
     * neither this repository nor the article names a source, and ensureArticles then cancels a
     * transaction it opened.
     */
    private void confirmArticles(Collection<Article> articles) {
        for (Article article : articles) {
            if (dataSource == null && getFlags(article).isEmpty()) {
                throw new MessageException("there is no data source specified for the given Article: " + article.getId());
            }
            addSource(article, dataSource);
            article.realmSet$confirmed(true);
        }
    }

    /**
     * A null article or source is ignored; otherwise the bitmask is rewritten without the source
     * through saveFlags, which joins any open transaction.
     */
    private void removeSource(Article article, DataSource source) {
        if (article != null && source != null) {
            EnumSet<DataSource> flags = getFlags(article);
            flags.remove(source);
            saveFlags(article, flags);
        }
    }

    /**
     * Marks one article, joining the open transaction or running its own, so findArticle can write
     * even when called outside a transaction.
     */
    private void setConfirmedInTransaction(Article article, boolean confirmed) {
        Realm.Transaction action =  r -> setConfirmed(article, confirmed, r);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }

    private void addSource(Article article, DataSource source) {
        if (article != null && source != null) {
            EnumSet<DataSource> flags = getFlags(article);
            flags.add(source);
            saveFlags(article, flags);
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns managed articles: those already stored (or passed in managed) in input order, then
     * the new ones as copyToRealm returns them. Example: input [known X, new Y] gives [stored X,
     * copy of Y], both confirmed with this source added. Null input returns null; an empty
     * collection returns an empty list.
     */
    @Contract("null -> null")
    public List<Article> ensureArticles(Collection<Article> articles) {
        if (articles == null) {
            return null;
        }

        // only start a transaction if not in transaction
        boolean inTransaction = !realm.isInTransaction();
        // inTransaction is true when this call opened the transaction, so only then does it commit
        // or cancel; a transaction opened by the caller stays under the caller's control.
        if (inTransaction) {
            realm.beginTransaction();
        }
        try {
            // separate existing articles from new articles
            List<Article> queriedArticles = new LinkedList<>();
            List<Article> newArticles = new LinkedList<>();
            for (Article article : articles) {
                // findArticle also marks the found article confirmed, inside this same
                // transaction.
                Article queriedArticle = article.isManaged() ? article : findArticle(article.realmGet$realmId());
                if (queriedArticle == null) {
                    newArticles.add(article);
                } else {
                    queriedArticle.realmSet$confirmed(true);
                    addSource(queriedArticle, dataSource);
                    queriedArticles.add(queriedArticle);
                }
            }
            if (!newArticles.isEmpty()) {
                confirmArticles(newArticles);
                // copyToRealm writes the unmanaged inputs; the managed copies it returns, not the
                // inputs, are what reach the result.
                queriedArticles.addAll(realm.copyToRealm(newArticles));
            }
            if (inTransaction) {
                realm.commitTransaction();
            }
            return queriedArticles;
        } catch (Throwable t) {
            if (inTransaction && realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            throw t;
        }
    }

    @Contract("null -> null")
    public Article ensureArticle(Article article) {
        // Null input or an empty result yields null; otherwise the single managed article.
        List<Article> articles = article == null ? null : ensureArticles(Collections.singleton(article));
        if (articles == null || articles.isEmpty()) {
            return null;
        } else {
            return articles.get(0);
        }
    }

    /**
     * Not read-only: a found article is marked confirmed. Returns null when no article has that
     * realmId.
     */
    public Article findArticle(String realmId) {
        Article article = realm
                .where(Article.class)
                .equalTo("realmId", realmId)
                .findFirst();
        if (article != null) {
            setConfirmedInTransaction(article, true);
        }
        return article;
    }

    /**
     * Setting false marks the source's matching articles for findUnconfirmed, which removes the
     * source from any that ensureArticles or findArticle did not confirm again in between.
     */
    public void setConfirmedForQuery(boolean confirmed, RealmQuery<Article> q) {
        Realm.Transaction action = realm -> setConfirmedForSource(q, confirmed, realm);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }

    /**
     * Saves the flags for a certain article.
     * @param article the article to set its flags.
     * @param flags an EnumSet of DataSources
     */
    public void saveFlags(Article article, EnumSet<DataSource> flags) {
        // Replaces the whole bitmask, so any source missing from flags is cleared; joins an open
        // transaction or opens its own.
        Realm.Transaction action = realm -> setFlags(article, flags, realm);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }

    public void removeInvalidEntries() {
        // Removes articles without an edition, in the open transaction or a new one.
        Realm.Transaction action = realm -> deleteInvalidEntries(realm);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
    }

    public EnumSet<DataSource> getFlags(Article article) {
        // Callers change the returned set and write it back through saveFlags; edits to the set
        // are stored only then.
        return DataSource.parseBitmask(article.realmGet$bitmask());
    }

    @Override
    public void close() {
        // Closes only Realms opened by build(); Realms handed to the builder stay with their
        // owner.
        if (ownsRealm) {
            realm.close();
        }
        if (ownsMetaRealm) {
            metaRealm.close();
        }
    }

    @Override
    public Event resolve(String articleId) {
        boolean inTransaction = !metaRealm.isInTransaction();
        if (inTransaction) {
            metaRealm.beginTransaction();
        }
        try {
            UserContentType type = UserContentType.ARTICLE;
            String realmId = type.name() + "/" + articleId;

            Event favorite = metaRealm.where(Event.class).equalTo("realmId", realmId).findFirst();
            if (favorite == null) {
                favorite = new Event();
                favorite.setRealmId(realmId);
                favorite.setCategoryEnum(type);
                favorite.setTitle(articleId);
                favorite = metaRealm.copyToRealm(favorite);
            }
            if (inTransaction) {
                metaRealm.commitTransaction();
            }
            return favorite;
        } catch (Throwable t) {
            if (inTransaction && metaRealm.isInTransaction()) {
                metaRealm.cancelTransaction();
            }
            throw t;
        }
    }

    @Override
    public Event getOrCreate(Article article) {
        return resolve(article.realmGet$realmId());
    }

    public List<Article> getUnconfirmedArticles() {
        return findUnconfirmed(realm.where(Article.class));
    }

    /**
     * Requires a data source and changes stored data: articles whose last source was removed are
     * deleted, and detached copies of them are returned, an empty list when none.
     */
    public List<Article> findUnconfirmed(RealmQuery<Article> q) {
        if (dataSource == null) {
            throw new MessageException("handleUnconfirmedData needs a data source");
        }

        List<Article> unconfirmedArticles = new ArrayList<>();

        Realm.Transaction action =  r -> collectUnconfirmed(q, unconfirmedArticles, r);
        if (realm.isInTransaction()) {
            action.execute(realm);
        } else {
            realm.executeTransaction(action);
        }
        return unconfirmedArticles;
    }
    public static final class Builder implements RealmBuilder<Builder, ArticleRepository, Realm> {

        private ArticleRepository repository;

        private Builder() {
            repository = new ArticleRepository();
        }

        @Override
        public ArticleRepository build() {
            // Missing Realms are opened from the app database's configurations and marked owned,
            // so close() releases just these.
            if (repository.realm == null) {
                repository.realm = Realm.getInstance(AppHolder.getDatabase().getRealmConfiguration());
                repository.ownsRealm = true;
            }
            if (repository.metaRealm == null) {
                repository.metaRealm = Realm.getInstance(AppHolder.getDatabase().getUserContentRealmConfiguration());
                repository.ownsMetaRealm = true;
            }
            return repository;
        }

        /**
         * Must be set before findUnconfirmed, and before ensuring articles that carry no flags, or
         * those throw MessageException.
         */
        public Builder setDataSource(DataSource dataSource) {
            repository.dataSource = dataSource;
            return this;
        }

        @Override
        public Builder setRealm(Realm articlesRealm) {
            repository.realm = articlesRealm;
            return this;
        }

        @Override
        public Builder setSecondaryRealm(Realm favoritesRealm) {
            repository.metaRealm = favoritesRealm;
            return this;
        }
    }
}
