/*
 * Fragment page listing job offers as TopicRealmObject rows from JobOfferRepository, optionally
 * restricted to favorites, categories, organizations and extra query modifiers that
 * JobOfferListBuilder sets. init() creates the RealmListQuery and the cell manager that binding,
 * layout, clicks and queries use, so it must run before them. observeItems passes the list query a
 * QueryConfig holding the search fields from requiredFields, the filterQuery filter and an
 * ascending sort on "order". Banner keys and analytics names are derived from the same filter
 * state. countItems also works before init, by creating and closing a temporary query.
 */
package joboffer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import app.action.AppComponent;
import sponsor.banner.BannerPlace;
import app.catalog.CategoryEntityType;
import app.content.RealmUtils;
import app.content.UserContentType;
import de.elmenex.messeapp.core.AnalyticsTracker;
import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.CoreIds;
import de.elmenex.messeapp.core.StringIds;
import de.elmenex.messeapp.core.list.cellmanager.TopicCellManager;
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter;
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry;
import de.elmenex.messeapp.core.tools.AppUtils;
import app.listengine.ListDataManager;
import app.listengine.ListInfo;
import io.reactivex.functions.Function;
import app.globalsearch.ListPageFragment;
import io.realm.RealmQuery;
import io.realm.Sort;
import java.util.HashSet;
import java.util.Set;
import javax.inject.Inject;
import app.list.ListUtils;
import app.list.SortSpec;
import app.realm.model.JobOfferRepository;
import app.realm.model.TopicRealmObject;
import app.exhibitor.query.QueryConfig;
import app.exhibitor.query.RealmListQuery;
import app.text.RealmExtensionsKt;
import app.scroll.ListLayoutHolder;
import cyrivex.CyriVexProvider;
import text.TextUtils2;

/**
 * list of job offers
 */
public class JobOfferList extends ListPageFragment<TopicRealmObject>
{
	/**
	 * applyQueryModifiers wraps each modifier in its own group.
	 */
	private Consumer<RealmQuery<?>> [] queryModifiers;           // custom filters for RealmQuery
	private RealmListQuery<TopicRealmObject, JobOfferRepository> listQuery;
	private String[]                                             categoryIds;
	private String[]                                             organizationIds;
	private TopicCellManager                                     cellManager;
	
	/** whether this list should show only marked items */
	private boolean favoritesOnly;

	
	@Inject
	JobOfferList(AppComponent component, CyriVexProvider cyriVexProvider) {
		super(component, cyriVexProvider);
		// Paging is on unless the app settings disable it.
		pageSize = !AppHolder.getDatabase().getSettings().isPagingDisabled();
	}

	
	private void applyQueryModifiers(RealmQuery<?> query)
	{
		if(queryModifiers == null) return;
		for(Consumer<RealmQuery<?>> queryModifier : queryModifiers) {
			// Grouping keeps one modifier's clauses, including any OR inside it, from mixing with
			// the clauses around it.
			query.beginGroup();
			queryModifier.accept(query);
			query.endGroup();
		}
	}

	/**
	 * A favorites list ignores the other filters. With several categories or any organizations,
	 * ids are appended in array order; for example categories {"a","b"} and organization "o" give
	 * "joboffer_list_category_a_category_b_organization_o". A single category appends its full
	 * path instead of its bare id.
	 */
	private String buildListKey()
	{
		if(favoritesOnly) return "favorite/joboffer/list";
		StringBuilder title = new StringBuilder("joboffer_list");
		if(categoryIds != null && categoryIds.length > 0) {
			if(categoryIds.length == 1) {
				String strId = RealmUtils.getFullPath(listQuery.getRealm(), categoryIds[0], CategoryEntityType.EXHIBITOR);
				title.append("_category_").append(strId);
			}
			else {
				for(String id : categoryIds) title.append("_category_").append(id);
			}
		}
		if(organizationIds != null && organizationIds.length > 0) {
			for(String id : organizationIds) title.append("_organization_").append(id);
		}
		return title.toString();
	}
	
	/**
	 * returns a function which can be used to add filtering to a RealmQuery
	 *
	 * @return function which adds filtering clauses to a RealmQuery
	 */
	private Function<RealmQuery<TopicRealmObject>, RealmQuery<TopicRealmObject>> queryFilter()
	{
		return this::filterQuery;
	}
	
	
	/**
	 * returns fields which this list needs in Realm queries
	 *
	 * @return set of field names
	 */
	public static Set<String> requiredFields()
	{
		final Set<String> fields = new HashSet<>();
		fields.add("lowerCaseSearchString");
		fields.add("title");
		// The employment-search setting adds both employment and location.
		if(AppHolder.getDatabase().getSettings().isEmploymentSearchEnabled()) fields.add("employment");
		if(AppHolder.getDatabase().getSettings().isEmploymentSearchEnabled()) fields.add("location");
		// Lets search match the names of bound categories.
		if(AppHolder.getDatabase().getSettings().isCategorySearchEnabled()) fields.add(ListUtils.joinPath("categoryBindings",
				"category",
				"name")
		);
		
		return fields;
	}
	
	
	/**
	 * Uppercased first character of the title, used as a section header; the title must not be
	 * empty.
	 */
	private static String firstLetter(TopicRealmObject topicRealmObject) throws Exception {
		return String.valueOf(topicRealmObject.getTitle().charAt(0)).toUpperCase();
	}
	
	
	private RealmQuery filterQuery(RealmQuery query)
			throws Exception {
		RealmExtensionsKt.applyDefaultFilter(query);
		if(favoritesOnly) {
			// Favorite ids are read from the background Realm. With none, the method returns null
			// instead of a query.
			String[] favoriteIds = RealmUtils.getFavoriteIdsArray(listQuery.getBackgroundRealm(), UserContentType.JOB_OFFER);
			if(favoriteIds.length <= 0) {
				return null;
			}
			query.in("realmId", favoriteIds);
		}
		if(categoryIds != null && categoryIds.length > 0) {
			// Filters are combined with AND; within one filter, any of the listed ids matches.
			query.in(RealmUtils.joinWithDots("categoryBindings", "category", "categoryId"), categoryIds);
		}
		if(organizationIds != null && organizationIds.length > 0) {
			query.in(RealmUtils.joinWithDots("exhibitor",
					"realmId"
					),
					organizationIds
			);
		}
		applyQueryModifiers(query);
		return query;
	}
	
	@Override
	public void bindItem(View view, TopicRealmObject item) {
		cellManager.bind(view, item);
	}
	
	
	@Override
	@Nullable
	protected String getTrackingPageName()
	{
		return null;
	}
	
	@Nullable
	@Override
	public ListLayoutHolder getEmptyState(@NonNull Class<? extends TopicRealmObject> tClass) {
		return cellManager.getStyle();
	}
	
	@Nullable
	@Override
	protected String getTrackingId()
	{
		return null;
	}
	
	@Override
	@Nullable
	public String getContentType()
	{
		return AnalyticsTracker.ContentType.JOB_OFFER.toString();
	}
	
	@Override
	@Nullable
	public String getPageName()
	{
		if(favoritesOnly) return AnalyticsTracker.PageName.FAVORITE_JOB_OFFER_LIST.toString();
		return AnalyticsTracker.PageName.JOB_OFFER_LIST.toString();
	}
	
	@Override
	@Nullable
	protected String getItemClassification()
	{
		return AnalyticsTracker.ItemClassification.LIST.toString();
	}
	
	@Override
	public int getItemViewType(ViewTypeRegistry viewTypeRegistry, TopicRealmObject item) {
		return cellManager.configureOptions(viewTypeRegistry, item);
	}
	
	@Override
	public void onItemPress(View view, TopicRealmObject item) {
		// The screen name joins page name and content type, for example "JOB_OFFER_LIST_" followed
		// by the content type.
		final String analyticScreen = getPageName() + "_" + getContentType();
		final String analyticTitle = item.getTitle() + "_" + item.getId();
		final String analyticContentType = getContentType();
		AnalyticsTracker.getInstance().logSelectContent(
				analyticScreen,
				analyticTitle,
				analyticContentType
		);
		cellManager.onClick(view, item);
	}
	
	@Override
	public void onItemSelected(int position, TopicRealmObject item, SectionedListAdapter.ItemChangeCallback callback) {
		cellManager.onAction(position, item, callback);
	}
	
	@Override
	public boolean isSearchable() {
		// Returns true only when the list is not favorites-only and no search query is set.
		return !favoritesOnly && TextUtils2.isEmpty(searchQuery);
	}
	
	void setCategoryIds(String[] categoryIds) {
		this.categoryIds = categoryIds;
	}
	
	
	@Override
	public String getTitle() {
		if(favoritesOnly) {
			// Favorites titles show the current count, for example "Favorites (3)"; a count of 0
			// leaves the title unchanged. Each call runs a count query.
			long count = countItems();
			String title = super.getTitle();
			if(count>0) return title + " (" + count + ")";
			else return title;
		}
		else {
			return super.getTitle();
		}
	}
	
	/**
	 * set custom query modifiers to filter entities
	 *
	 * @param queryModifiers
	 */
	void setQueryModifiers(Consumer<RealmQuery<?>>[] queryModifiers)
	{
		this.queryModifiers = queryModifiers;
	}
	
	void setOrganizationIds(String[] organizationIds) {
		this.organizationIds = organizationIds;
	}
	
	/**
	 * set this list to show only marked items
	 */
	void setFavoritesOnly(boolean favoritesOnly)
	{
		this.favoritesOnly = favoritesOnly;
	}
	
	
	/**
	 * closes the list query used inside this object
	 */
	@Override
	public void close()
	{
		// listQuery must exist, so this follows init().
		listQuery.close();
	}
	
	
	@Override
	protected RealmListQuery<TopicRealmObject, JobOfferRepository> getListController()
	{
		return listQuery;
	}
	
	@Override
	public int getEmptyImageRes()
	{
		if(favoritesOnly) return CoreIds.emptyFavorites;
		else return super.getEmptyImageRes();
	}
	
	public int countItems() {
		boolean temporary = false;
		// Without a query, a temporary one is built and discarded afterwards. This also replaces
		// cellManager.
		if (listQuery == null) {
			init();
			temporary = true;
		}
		int count = listQuery.countMatches(null, requiredFields(), queryFilter());
		if(temporary) {
			// Nulling listQuery lets a later init() start fresh instead of reusing a closed query.
			close();
			listQuery = null;
		}
		return count;
	}
	
	@Override
	public String getEmptyTitle()
	{
		if(favoritesOnly) return AppUtils.resString(StringIds.emptyFavoriteJobOffers);
		return super.getEmptyTitle();
	}
	
	@Override
	public void init() {
		this.listQuery = new RealmListQuery<>(TopicRealmObject.class);
		listQuery.initFromBuilder(JobOfferRepository.builder());
		this.cellManager = new TopicCellManager(
				navigator,
				listQuery.getDataSource()
		);
	}
	
	
	@Override
	public BannerPlace getPageTabBar()
	{
		// Each banner key is built once and cached, so filters changed afterwards do not alter it.
		if(pageKey==null)  pageKey = buildListKey()+"_SponsorSandwichBanner";
		return super.getPageTabBar();
	}
	
	@Override
	public void setClickListener(ListInfo listInfo) {
		// Adds the default section headers, keyed by each item's first letter.
		listQuery.appendSectionsDefault(
				listInfo,
				JobOfferList::firstLetter
		);
	}
	
	
	@Override
	public BannerPlace getTopTabBar()
	{
		if(topTabKey==null)  topTabKey = buildListKey()+ "_SponsorSplashscreen";
		return super.getTopTabBar();
	}
	
	@Override
	public BannerPlace getSponsorTabBar()
	{
		if(sponsorTabKey==null)  sponsorTabKey = buildListKey()+"_SponsorTabBar";
		return super.getSponsorTabBar();
	}
	
	@Override
	public int getLayoutId(Class<? extends TopicRealmObject> itemClass) {
		return cellManager.getLayoutId();
	}

	@Override
	public void observeItems(ListDataManager.FetchCallback<TopicRealmObject> fetchCallback, @Nullable final String search)
	{
		// Items sort ascending by "order". The search string may be null.
		final String[] sortBy = {"order"};
		final Sort[] sortDirection = {Sort.ASCENDING};
		final SortSpec sortSpec = new SortSpec(sortBy, sortDirection);

		// query the results with the current search String
		final QueryConfig queryConfig = new QueryConfig<>();
		queryConfig.searchString = search;
		queryConfig.searchFields = requiredFields();
		queryConfig.filter = queryFilter();
		queryConfig.sort = sortSpec;
		listQuery.executeQuery(fetchCallback, queryConfig);
	}
}
