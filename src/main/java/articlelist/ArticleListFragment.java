/*
 * Shows a searchable article list read from Realm, limited either to given editions or to the
 * user's favourite articles. init creates the RealmListQuery and the item binder, and must run
 * before querying, binding or clicking. observeItems runs a query narrowed by applyFilter;
 * deliverSorted then re-sorts the results with ArticleComparator, records their ids in the binder
 * and hands them to the callback. getItemCount works before init by creating a short-lived adapter
 * and discarding it afterwards.
 */
package articlelist;

import android.view.View;

import androidx.annotation.Nullable;

import app.action.AppComponent;
import app.content.RealmUtils;
import app.content.UserContentType;
import app.data3.Article;
import app.data3.ArticleRepository;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import app.globalsearch.ListPageFragment;
import app.list.ListUtils;
import app.list.SortSpec;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.reactivex.functions.Function;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import cyrivex.CyriVexProvider;

public class ArticleListFragment extends ListPageFragment<Article> {

    private String[] editionIds;
    private boolean favoritesOnly;
    private ArticleItemBinder binder;

    /**
     * Query controller created in init; it is null before init and again after a temporary
     * getItemCount.
     */
    private RealmListQuery<Article, ArticleRepository> realmAdapter;

    @Inject
    ArticleListFragment(AppComponent navigator, CyriVexProvider cyriVexProvider) {
        super(navigator, cyriVexProvider);
    }

    /**
     * Wraps applyFilter as the filter used by both counting and querying, so counts and lists
     * apply the same restrictions.
     */
    private Function<RealmQuery<Article>, RealmQuery<Article>> buildQueryFilter() {
        return this::applyFilter;
    }

    /**
     * Checks whether any article exists in the selected editions, or at all when no editions are
     * set. It ignores favourites and search text, and is used both for searchability and to choose
     * the empty message.
     */
    private boolean hasResults() {
        RealmQuery query = getListController().getRealm().where(Article.class);
        if (this.editionIds != null && this.editionIds.length > 0) {
            query.in(ListUtils.joinPath("edition", "realmId"), this.editionIds);
        }
        return query.findFirst() != null;
    }

    private Set<String> searchFields() {
        Set<String> fields = new HashSet<>();
        fields.add("link");
        fields.add("name");
        fields.add(ListUtils.joinPath("authors", "realmId"));
        return fields;
    }

    /**
     * The section header is the upper-cased first character of orderKey; for example, "apple"
     * gives "A". An empty orderKey makes charAt(0) throw.
     */
    private static String sectionKey(Article a) throws Exception {
        // first character
        String firstChar = String.valueOf(a.getOrderKey().charAt(0));
        return firstChar.toUpperCase();
    }

    /**
     * In favourites mode the list is limited to favourite article ids read from the background
     * realm, and editionIds are ignored; with no favourites this returns null instead of a query.
     * Otherwise, any edition ids restrict the list by the edition's realmId.
     */
    private RealmQuery applyFilter(RealmQuery query) throws Exception {
        if (this.favoritesOnly) {
            String[] ids = RealmUtils.getFavoriteIdsArray(this.realmAdapter.getBackgroundRealm(),
                                 UserContentType.ARTICLE);
            if (ids.length <= 0) {
                return null;
            }
            query.in("realmId", ids);
        } else if (this.editionIds != null && this.editionIds.length > 0) {
            query.in(ListUtils.joinPath("edition", "realmId"), this.editionIds);
        }

        return query;
    }

    @Override
    public void bindItem(View view, Article entity) {
        binder.bindView(view, entity);
    }

    @Override
    @Nullable
    protected String getTrackingPageName() {
        return null;
    }

    @Override
    @Nullable
    protected String getTrackingId() {
        return null;
    }

    @Override
    @Nullable
    public String getContentType() {
        return AnalyticsTracker.ContentType.ARTICLE.toString();
    }

    @Override
    @Nullable
    public String getPageName() {
        return this.favoritesOnly? AnalyticsTracker.PageName.FAVORITE_ARTICLE_LIST.toString() : AnalyticsTracker.PageName.ARTICLE_LIST.toString();
    }

    @Override
    @Nullable
    protected String getItemClassification() {
        return AnalyticsTracker.ItemClassification.LIST.toString();
    }

    @Override
    public void onItemPress(View view, Article entity) {
        binder.onItemClick(view, entity);
    }

    void setEditionIds(String[] editionIds) {
        this.editionIds = editionIds;
    }

    @Override
    public boolean isSearchable() {
        // Search is offered only outside favourites mode, and only when at least one article
        // exists for the selected editions.
        return !favoritesOnly && hasResults();
    }

    void setFavoritesOnly(boolean favoritesOnly) {
        this.favoritesOnly = favoritesOnly;
    }

    @Override
    public String getTitle() {
        // In favourites mode a positive count is appended; for example, three favourites give the
        // base title plus " (3)". A count of zero leaves the plain title.
        if (!this.favoritesOnly) {
            return super.getTitle();
        } else {
            long count = this.getItemCount();
            if (count > 0) {
                return super.getTitle() + " (" + count + ")";
            }
        }
        return super.getTitle();
    }

    @Override
    public void close() {
        // Requires init to have run, since realmAdapter is null before that.
        this.realmAdapter.close();
    }

    @Override
    protected RealmListQuery<Article, ArticleRepository> getListController() {
        return this.realmAdapter;
    }

    /**
     * Counts matches with no search text, using the same search fields and filter as the list. If
     * init has not run, it initialises only for this count, then closes and clears the adapter;
     * the binder that init created stays set.
     */
    public int getItemCount() {
        boolean temporary;
        if (this.realmAdapter == null) {
            this.init();
            temporary = true;
        } else {
            temporary = false;
        }

        int count = this.realmAdapter.countMatches(null, this.searchFields(), this.buildQueryFilter());
        if (temporary) {
            this.close();
            this.realmAdapter = null;
        }
        return count;
    }

    @Override
    public String getEmptyTitle() {
        if (favoritesOnly)
            return AppUtils.resString(StringIds.noFavoriteArticles);
        else if (hasResults())
            return AppUtils.resString(StringIds.noMatchingArticles);
        else
            return AppUtils.resString(StringIds.noArticles);
    }

    @Override
    public void init() {
        this.realmAdapter = new RealmListQuery<>(Article.class);
        this.realmAdapter.initFromBuilder(ArticleRepository.builder());
        // The binder shares the adapter's data source, so row styling reads events from the same
        // repository the query uses.
        this.binder = new ArticleItemBinder(this.navigator, realmAdapter.getDataSource());
    }

    @Override
    public void setClickListener(ListInfo info) {
        // Adds default sections to info, keyed by sectionKey.
        this.realmAdapter.appendSectionsDefault(info, a -> sectionKey(a));
    }

    @Override
    public int getLayoutId(Class<? extends Article> entityClass) {
        return this.binder.getLayoutId();
    }

    @Override
    public void observeItems(final ListDataManager.FetchCallback<Article> callback, @Nullable String filterText) {
        // ArticleComparator's order overrides this sort. Because Collections.sort is stable, code
        // order survives only among articles that the comparator ranks equal.
        SortSpec sort = new SortSpec(new String[]{"code"}, new Sort[]{Sort.ASCENDING});
        QueryConfig queryConfig = new QueryConfig<>();
        queryConfig.searchString = filterText;
        queryConfig.searchFields = searchFields();
        queryConfig.filter = buildQueryFilter();
        queryConfig.sort = sort;
        this.realmAdapter.executeQuery(list -> this.deliverSorted(callback, list), queryConfig);
    }

    /**
     * Copies the results into a mutable list and sorts it. It stores the ids in the binder before
     * delivering, so clicks navigate through the list in displayed order.
     */
    private void deliverSorted(final ListDataManager.FetchCallback callback, List list) {
        List<Article> filteredArticles = new ArrayList<Article>(list);
        Collections.sort(filteredArticles, new ArticleComparator());
        binder.collectKeys(filteredArticles);
        callback.onItemsLoaded(filteredArticles);
    }
}
