/*
 * Shows a list page of categories loaded from Realm and hands their display and clicks to a
 * CategoryCellManager. The builder pushes configuration in through the package-private setters,
 * and init() must run before observeItems() or getListController(). observeItems() builds a
 * QueryConfig with an ascending orderKey sort, the queryFilter() predicate and an optional
 * recursive search mapper. The results arrive in onItemsLoaded(), which may prepend the parent,
 * filters by included ids and hall ids, stores the list and passes it to the callback. The
 * parentAdded flag set there is read later by setClickListener() to build section headers, while
 * analytics and banner keys are derived from categoryType, parentId and favoritesOnly.
 */
package app.category;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaofeng.flowlayoutmanager.FlowLayoutManager;

import app.catalog.Category;
import app.catalog.CategoryManager;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.content.UserContentType;
import app.data.model.MatchEntity;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import app.globalsearch.ListPageFragment;
import app.action.AppComponent;
import app.list.ListUtils;
import io.reactivex.Observable;

import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.ResourceIdsMany;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.list.cellmanager.CategoryCellManager;
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment;
import de.elmenex.messeapp.core.tools.AppUtils;

import io.reactivex.functions.Function;

import app.listengine.ListDataManager;
import app.listengine.ListInfo;

import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import sponsor.banner.BannerPlace;

import cyrivex.CyriVexProvider;

import text.TextUtils2;

import app.list.SortSpec;
import app.list.MergedList;

public class CategoryList
		extends ListPageFragment<Category>
		implements RecyclerListFragment.LayoutManagerFactory {

	/**
	 * Null until init(); getCount() creates a temporary one if it is still null and discards it
	 * afterwards.
	 */
	protected RealmListQuery<Category, CategoryManager> dataSource;
	/**
	 * True when onItemsLoaded() put the parent category at index 0; setClickListener() uses it to
	 * give that first row its own section.
	 */
	protected boolean parentAdded;
	/**
	 * The list from the last load after parent insertion and id and hall filtering;
	 * setClickListener() reads its size.
	 */
	protected List<Category> items;
	protected CategoryEntityType categoryType;
	/**
	 * Used only when parentId is null; it restricts the query to these category ids.
	 */
	protected String[] categoryIds;
	private CategoryCellManager cellManager;
	private boolean includeParent;
	private String parentId;
	private String entityId;
	/**
	 * When set, a loaded category is kept only if it or one of its ancestors has an id in this
	 * set.
	 */
	private Set<String> includedIds;
	private boolean favoritesOnly;
	/**
	 * Hall realm ids; a non-empty array is allowed only for the EXHIBITOR category type.
	 */
	private String[] hallIds;

	@Inject
	CategoryList(
			AppComponent appComponent,
			CyriVexProvider cyriVexProvider
	) {
		super(appComponent, cyriVexProvider);
		// Created once per list; the setters below push the parent id, type, stop ids and
		// expansion mode into it.
		this.cellManager = new CategoryCellManager(appComponent);
	}

	@Nullable
	@Override
	protected String getTrackingId() {
		return null;
	}

	@Nullable
	@Override
	protected String getTrackingPageName() {
		return null;
	}

	@Nullable
	@Override
	protected String getItemClassification() {
		return AnalyticsTracker.ItemClassification.LIST.toString();
	}

	@Nullable
	@Override
	public String getContentType() {
		// The suffix is picked in order: the parent id; else the single category id; else
		// "customCategoryList" for two or more ids; else an empty string for an empty array; else
		// "all" when no ids are set. For example, with no parent and ids {"a","b"}, the result
		// ends in "_customCategoryList".
		String name = parentId;
		if (name == null) {

			if (categoryIds != null) {
				if (categoryIds.length == 1) {
					name = categoryIds[0];
				} else if (categoryIds.length > 1) {
					name = "customCategoryList";
				} else {
					name = "";
				}
			} else {
				name = "all";
			}
		}
		// Favorites-only lists may leave categoryType null; the type prefix is then left out.
		return (categoryType != null ? categoryType.stringRep() + "_" : "") + AnalyticsTracker.ContentType.CATEGORY.toString() + "_" + name;
	}

	@Nullable
	@Override
	public String getPageName() {
		// The non-favorites branch dereferences categoryType directly, so it depends on the
		// builder's rule that a non-favorites list has a type.
		if (favoritesOnly) {
			return (categoryType != null ? categoryType.stringRep() + "_" : "") + AnalyticsTracker.PageName.FAVORITE_CATEGORY.toString();
		} else {
			return categoryType.stringRep() + "_" + AnalyticsTracker.PageName.CATEGORY.toString();
		}
	}

	@Override
	protected RealmListQuery<Category, CategoryManager> getListController() {
		return dataSource;
	}

	/**
	 * Returns the predicate that the data source applies to its Realm query, for both loading and
	 * counting.
	 */
	protected Function<RealmQuery<Category>, RealmQuery<Category>> queryFilter() {
		return query -> {
			// Favorites mode ignores the type, parent, ids and entity settings and matches only
			// the user's favorite category realm ids. With no favorites, the function returns null
			// instead of a query.
			if (favoritesOnly) {
				String[] ids = RealmUtils.getFavoriteIdsArray(dataSource.getBackgroundRealm(), UserContentType.CATEGORY);
				return ids.length > 0 ? query.in("realmId", ids) : null;
			}

			// Query calls beginGroup() and endGroup() bracket the conditions added in between, so every condition
			// must stay between them.
			query.beginGroup();

			// get kind
			query.equalTo("categoryTypeName", categoryType.name());

			// restrict just sub-categories of given category
			if (parentId != null) {
				// A parent id takes precedence over categoryIds, so both settings never apply
				// together.
				query.equalTo(ListUtils.joinPath("parentCategory", "categoryId"), parentId);
			} else {
				// show top-level categories if nothing else is given
				if (categoryIds != null) {
					query.in("categoryId", categoryIds);
				} else if (entityId == null) {
					// Only top-level categories are shown when neither ids nor an entity is given;
					// with an entity id, categories at any depth that are bound to it qualify.
					query.isNull("parentCategory");
				}
			}
			// only show synthetic if enabled in settings
			if (!AppHolder.getDatabase().getSettings().showSyntheticCategories()) {
				query.equalTo("synthetic", false);
			}
			if (entityId != null) {
				applyEntityFilter(query);
			}
			query.endGroup();
			return query;
		};
	}

	@Override
	public void onItemPress(View view, Category entity) {
		// The key combines the type prefix, the category content type and getPageName(), which
		// carries its own type prefix. The value is the pressed item's parent name and id, or
		// "unknown_unknown" for a top-level item.
		String typePrefix = categoryType != null ? categoryType.stringRep() + "_" : "";
		String analyticsKey = typePrefix + AnalyticsTracker.ContentType.CATEGORY.toString() + "_" + getPageName();
		String analyticsValue = (entity.getParent() != null ? entity.getParent().getName() : "unknown") + "_" + (entity.getParent() != null ? entity.getParent().getId() : "unknown");
		String analyticsName = typePrefix + AnalyticsTracker.ContentType.CATEGORY.toString();

		AnalyticsTracker.getInstance().logSelectContent(analyticsKey, analyticsValue, analyticsName);

		cellManager.onItemClick(view, entity);
	}

	/**
	 * Counts the rows matching queryFilter() without a search string. If the list has not been
	 * initialised, it opens a temporary data source, then closes it and resets the field to null
	 * so the list stays uninitialised.
	 */
	public int getCount() {
		boolean doClose = false;
		if (dataSource == null) {
			init();
			doClose = true;
		}
		int count = dataSource.countMatches(null, Collections.emptySet(), queryFilter());
		if (doClose) {
			close();
			dataSource = null;
		}
		return count;
	}

	@Override
	public String getEmptyTitle() {
		if (favoritesOnly) {
			return AppUtils.resString(StringIds.no_favorite_categories);
		}
		return super.getEmptyTitle();
	}

	@Override
	public int getEmptyImageRes() {
		if (favoritesOnly) {
			return ResourceIdsMany.empty_favorites;
		}
		return super.getEmptyImageRes();
	}

	private boolean matchesSearch(String query, Category entity) throws Exception {
		// The query is lowercased once here and then passed down unchanged through the recursion.
		return matchesSearchRecursive(query.toLowerCase(), entity);
	}

	private boolean matchesSearchRecursive(String query, Category entity) {
		// Names are lowercased before the contains check, while keywords are compared as stored.
		if (entity.getKeywords().contains(query) || entity.getName().toLowerCase().contains(query)) {
			return true;
		}

		boolean retval = false;
		// A category also matches when any descendant matches, so parents of matching children
		// stay visible in search results.
		for (Category child : entity.getChildren()) {
			retval |= matchesSearchRecursive(query, child);
		}
		return retval;
	}

	private void onItemsLoaded(String query, ListDataManager.FetchCallback<Category> callback, List<Category> items) {

		// Copies the results into a MergedList, which the following steps insert into.
		this.items = new MergedList<>(items);
		parentAdded = false;
		// only load parent category in case of empty search query
		if (includeParent && parentId != null && TextUtils2.isEmpty(query)) {
			// The lookup applies isOfCategoryType, so a parent of a different category type is not
			// added.
			Category parent = dataSource.getDataSource().findByCategoryId(parentId,
					this::isOfCategoryType);
			if (parent != null) {
				this.items.add(0, parent);
				parentAdded = true;
			}

		}
		// This runs after the parent insertion, so a prepended parent is also subject to the
		// included-ids filter.
		if (includedIds != null) {
			this.items = Observable.fromIterable(this.items)
					.filter(this::isIncluded)
					.toList()
					.blockingGet();
		}

		if (hallIds != null && hallIds.length > 0) {
			if (categoryType != CategoryEntityType.EXHIBITOR) {
				throw new IllegalArgumentException("hall id filters require category type " + CategoryEntityType.EXHIBITOR);
			}

			// Collects the realm ids of every MatchEntity that has a stand in one of the given
			// halls, then keeps the categories that contain any of those ids.
			Set<String> allMatchingBravano =
					Observable.fromIterable(dataSource.getRealm().where(MatchEntity.class)
							.in(ListUtils.joinPath("standBindings", "stand", "hall", "realmId"), this.hallIds)
							.findAll())
							.map(CategoryList::extractHallId)
							.toList(HashSet::new)
							.blockingGet();
			cellManager.setHallFilter(Pair.create(hallIds, allMatchingBravano));
			filterItems(allMatchingBravano);
		}
		// The results are stored before the addAllItemIfNeeded() hook runs, and the callback
		// receives the list after that hook.
		dataSource.setResults(this.items);
		addAllItemIfNeeded(this.items);
		callback.onItemsLoaded(this.items);
	}

	/**
	 * Hook that does nothing here; subclasses can insert extra rows into the loaded list before it
	 * reaches the callback.
	 */
	protected void addAllItemIfNeeded(List<Category> itemList) {
	}

	/**
	 * Walks up the parent chain to the first ancestor, or the category itself, whose id is
	 * included. For example, with includedIds {B}, a child C of B yields true, while a category
	 * with no included ancestor reaches null, looks up its own id and yields false.
	 */
	private boolean isIncluded(Category category) throws Exception {
		Category root = category;
		while (root != null && !includedIds.contains(root.getId())) {
			root = root.getParent();
		}
		String lookupId = root == null ? category.getId() : root.getId();
		return includedIds.contains(lookupId);
	}

	private boolean isOfCategoryType(Category category) throws Exception {
		return category.getEntityTypeEnum() == categoryType;
	}

	private static String extractHallId(MatchEntity matchEntity) throws Exception {
		return matchEntity.getRealmId();
	}

	private void applyEntityFilter(RealmQuery<Category> query) {
		query.equalTo(ListUtils.joinPath("categoryBindings", "entityRealmId"), entityId);
	}

	private void filterItems(Set<String> bravanoInHallIds) {
		items = Observable.fromIterable(items)
				.filter(i -> matchesIds(bravanoInHallIds, i))
				.toList()
				.blockingGet();
	}

	private static boolean matchesIds(Set bravanoInHallIds, Category i) throws Exception {
		return RealmUtils.containsAnyId(i, bravanoInHallIds);
	}

	@Override
	public void close() {
		// Requires a prior init(); there is no null check on dataSource.
		this.dataSource.close();
	}

	@Override
	public void init() {
		// Must run before observeItems(), getListController() and the banner getters. It also
		// gives the cell manager the same persistence helper that the query uses.
		this.dataSource = new RealmListQuery<>(Category.class);
		dataSource.initFromBuilder(CategoryManager.builder());
		cellManager.persistenceHelper = dataSource.getDataSource();
	}

	@Override
	public void observeItems(ListDataManager.FetchCallback<Category> callback, @Nullable String query) {
		String[] sortFields = new String[]{"orderKey"};
		Sort[] sortOrders = new Sort[]{Sort.ASCENDING};
		SortSpec sort = new SortSpec(sortFields, sortOrders);
		QueryConfig<Category> queryConfig = new QueryConfig<>();
		queryConfig.searchString = query;
		queryConfig.filter = queryFilter();
		queryConfig.sort = sort;
		// A mapper is set only for a non-empty search, and it keeps categories that match
		// themselves or through a descendant.
		queryConfig.mapper = TextUtils2.isEmpty(query) ? null : entity -> matchesSearch(query, entity);

		// The query string is passed on so that onItemsLoaded() can skip the parent row while a
		// search is active.
		dataSource.executeQuery(items -> onItemsLoaded(query, callback, items), queryConfig);
	}

	@Override
	public BannerPlace getSponsorTabBar() {
		// The key is computed on first call and cached in the field. For example, with no parent
		// it becomes "category_kind_<type lowercased>_cat_all_SponsorTabBar"; otherwise it uses
		// the parent's full path from RealmUtils.
		if (sponsorTabKey == null) {
			if (favoritesOnly) {
				sponsorTabKey = "favorite_category_list_SponsorTabBar";
			} else {
				String categoryPath = parentId == null ? "all" : RealmUtils.getFullPath(getListController().getRealm(), parentId, categoryType);
				sponsorTabKey = "category_kind_" + categoryType.stringRep().toLowerCase() + "_cat_" + categoryPath + "_SponsorTabBar";
			}
		}
		return super.getSponsorTabBar();
	}

	@Override
	public BannerPlace getTopTabBar() {
		// Cached like the tab-bar key, with the "_SponsorSplashscreen" suffix.
		if (topTabKey == null) {
			if (favoritesOnly) {
				topTabKey = "favorite_category_list_SponsorSplashscreen";
			} else {
				String categoryPath = parentId == null ? "all" : RealmUtils.getFullPath(getListController().getRealm(), parentId, categoryType);
				topTabKey = "category_kind_" + categoryType.stringRep().toLowerCase() + "_cat_" + categoryPath + "_SponsorSplashscreen";
			}
		}
		return super.getTopTabBar();
	}

	@Override
	public BannerPlace getPageTabBar() {
		// Cached like the tab-bar key, with the "_SponsorSandwichBanner" suffix.
		if (pageKey == null) {
			if (favoritesOnly) {
				pageKey = "favorite_category_list_SponsorSandwichBanner";
			} else {
				String categoryPath = parentId == null ? "all" : RealmUtils.getFullPath(getListController().getRealm(), parentId, categoryType);
				pageKey = "category_kind_" + categoryType.stringRep().toLowerCase() + "_cat_" + categoryPath + "_SponsorSandwichBanner";
			}
		}
		return super.getPageTabBar();
	}

	// CellManager
	@Override
	public void bindItem(View view, Category entity) {
		cellManager.bindView(view, entity);
	}

	@Override
	public int getLayoutId(Class<? extends Category> itemClass) {
		return cellManager.getLayoutId();
	}

	@Override
	public boolean isSearchable() {
		// Favorites lists offer no search.
		return !favoritesOnly;
	}

	@Override
	public String getTitle() {
		if (!favoritesOnly) {
			return super.getTitle();
		}

		// This may open and close a temporary data source through getCount(). For example, three
		// favorites give "Title (3)", and zero favorites give the plain title.
		long favCount = getCount();
		if (favCount > 0) {
			return super.getTitle() + " (" + favCount + ")";
		}
		return super.getTitle();
	}

	@Override
	public Set<Integer> getHiddenFeatures() {
		return Collections.singleton(ViewIds.hidden_feature);
	}

	// LayoutManagerFactory

	@Override
	public RecyclerView.LayoutManager createLayoutManager(Context context) {
		// Cells are laid out in flowing rows instead of one per line.
		return new FlowLayoutManager();
	}

	@Override
	public void setClickListener(ListInfo listInfo) {
		if (includedIds != null) {
			// With the included-ids filter, items can be shorter than the raw query results, so
			// the count is taken from items.
			listInfo.itemCount = items.size();
		}
		// A single-element array lets the lambda clear the flag after its first call, so only the
		// first row gets the parent header.
		boolean[] isFirst = new boolean[]{parentAdded};
		dataSource.appendSectionsDefault(listInfo, category -> sectionTitle(isFirst, category));
		// Fallback when no sections were produced: the parent forms a section of one, and the rest
		// follow. For example, with five items the sections hold 1 and 4 rows.
		if (parentAdded && !listInfo.hasSections()) {
			listInfo.addSection(AppUtils.resString(StringIds.parent_category), 1);
			listInfo.addSection(AppUtils.resString(StringIds.categories), items.size() - 1);
		}
	}

	private static String sectionTitle(boolean[] isFirst, Category item) throws Exception {
		if (isFirst[0]) {
			isFirst[0] = false;
			return AppUtils.resString(StringIds.parent_category);
		} else {
			// Uses the uppercased first character of the sort key, so every sort key here must be
			// non-empty.
			return String.valueOf(item.getSortKey().charAt(0)).toUpperCase();
		}
	}

	// Getters and Setters

	void setIncludeParent(boolean includeParent) {
		this.includeParent = includeParent;
	}

	void setParentId(String rootId) {
		this.parentId = rootId;
		// The cell manager gets the same id as its selected category.
		cellManager.setSelectedCategoryId(rootId);
	}

	void setEntityId(String categorizedItemId) {
		this.entityId = categorizedItemId;
	}

	void setCategoryIds(String[] categoryIds) {
		this.categoryIds = categoryIds;
	}

	void setCategoryType(CategoryEntityType categoryType) {
		this.categoryType = categoryType;
		this.cellManager.listCategoryType = categoryType;
	}

	void setHallIds(String[] hallIds) {
		this.hallIds = hallIds;
	}

	void setIncludedIds(String[] ids) {
		// A null argument is ignored, so any earlier set of ids stays in place.
		if (ids != null) {
			includedIds = new HashSet<>(Arrays.asList(ids));
			cellManager.setStopCategoryIds(includedIds);
		}
	}

	void setFavoritesOnly(boolean favoritesOnly) {
		this.favoritesOnly = favoritesOnly;
		// Favorites lists show their cells fully expanded.
		this.cellManager.setAlwaysExpanded(favoritesOnly);
	}
}
