/*
 * Shows the categories of one type that are bound to one categorized item as a wrapping row of
 * names, and opens a filtered list page for the tapped category. init creates the Realm-backed
 * query delegate that the other data methods use. observeItems builds a query config that limits
 * rows by category type, by binding to the item and to non-synthetic rows, sorts them by orderKey
 * and can narrow them by search text. It stores the results in the delegate before handing them to
 * the listener. categoryType and categorizedItemId are set by the builder after construction and
 * are read when tracking and querying.
 */
package app.category

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import app.action.AppComponent
import app.catalog.Category
import app.catalog.CategoryManager
import app.catalog.CategoryEntityType
import app.exhibitor.query.QueryConfig
import app.exhibitor.query.RealmListQuery
import app.globalsearch.ListPageFragment
import app.list.ListUtils
import app.list.SortSpec
import app.scroll.ListLayoutHolder
import app.scroll.Margins
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment
import de.elmenex.messeapp.core.tools.AppUtils
import io.reactivex.functions.Predicate
import io.reactivex.functions.Function as Function2
import app.listengine.ListDataManager
import app.listengine.ListInfo
import io.realm.RealmQuery
import io.realm.Sort
import javax.inject.Inject
import cyrivex.CyriVexProvider

class CategoryListPage @Inject
constructor(
    pageManager: AppComponent,
    bannerHandler: CyriVexProvider
) :
        ListPageFragment<Category>(pageManager, bannerHandler),
        RecyclerListFragment.LayoutManagerFactory {

    // Created in init. close, getCount, getListController, setClickListener and observeItems all
    // read it, so they depend on init having run first.
    private lateinit var listDataDelegate: RealmListQuery<Category, CategoryManager>
    // Assigned by CategoryListPageBuilder.build. It is used as the tracking id and as a query
    // condition.
    lateinit var categoryType: CategoryEntityType
    // Assigned by CategoryListPageBuilder.build. The query keeps only categories with a binding
    // whose entityRealmId equals this value.
    lateinit var categorizedItemId: String
    override fun bindItem(view: View, data: Category) {
        (view.findViewById(ViewIds.category_name) as TextView).text = data.name
    }

    // categoryType is only set by the builder after construction, so it is read on demand
    override fun getTrackingId(): String
        = categoryType.toString()

    // Returns null for every item class, so no empty-state layout is supplied. The empty text
    // comes from getEmptyTitle.
    override fun getEmptyState(itemClass: Class<out Category>): ListLayoutHolder? {
        return null
    }

    override fun getPageName(): String = AnalyticsTracker.PageName.CATEGORY_LIST.toString()

    override fun getContentType(): String = AnalyticsTracker.ContentType.CATEGORY.toString()

    override fun getLayoutId(c: Class<out Category>?): Int {
        return LayoutIds.item_category
    }

    // No item background.
    override fun getItemBackground(c: Class<out Category>?): Int {
        return 0
    }
    override fun getTrackingPageName(): String = AnalyticsTracker.PageName.CATEGORY_LIST.toString()

    override fun getItemClassification(): String = AnalyticsTracker.ItemClassification.LIST.toString()

    // Item views are laid out side by side and wrap onto new rows when a row is full.
    override fun createLayoutManager(context: Context?): FlowLayoutManager {
        return FlowLayoutManager()
    }

    // Each supported entity type opens its own list builder, with the category name as title and
    // the category id as filter. For example, an EVENT category opens the event list filtered to
    // that one category.
    override fun onItemPress(view: View, category: Category) {
        when (category.entityTypeEnum) {
            CategoryEntityType.EXHIBITOR ->
                    pageManager.organizationListFactory
                            .setTitle(category.name)
                            .filterByCategories(category.categoryId)
                            .build()
                            .open()

            CategoryEntityType.STAND_BINDING ->
                    pageManager.exhibitorListBuilder
                            .setTitle(category.name)
                            .filterByCategories(category.categoryId)
                            .build()
                            .open()

            CategoryEntityType.EVENT ->
                    pageManager.eventListBuilder
                            .setTitle(category.name)
                            .withCategories(category.categoryId)
                            .build()
                            .open()

            CategoryEntityType.EVENTDATE ->
                    pageManager.eventDateListBuilder
                            .setTitle(category.name)
                            .withCategoryIds(category.categoryId)
                            .build()
                            .open()

            CategoryEntityType.PRODUCT ->
                    pageManager.productListModelBuilder
                            .setTitle(category.name)
                            .categories(category.categoryId)
                            .build()
                            .open()

            CategoryEntityType.TRADEMARK ->
                    pageManager.trademarkListBuilder
                            .setTitle(category.name)
                            .withCategoryIds(category.categoryId)
                            .build()
                            .open()

            CategoryEntityType.NEWS ->
                    pageManager.newsListFragmentBuilder
                            .setTitle(category.name)
                            .categoryIds(category.categoryId)
                            .build()
                            .open()

            CategoryEntityType.CUSTOM_ENTITY ->
                    pageManager.entityListBuilder
                            .setTitle(category.name)
                            .withCategoryIds(category.categoryId)
                            .build()
                            .open()

            // These types and a null type are listed so that the when covers every case. Tapping
            // such a category opens nothing.
            CategoryEntityType.MATCH, CategoryEntityType.PERSON, CategoryEntityType.SOTUSER, CategoryEntityType.JOBOFFER, null -> Unit
        }
    }

    override fun close() {
        listDataDelegate.close()
    }

    protected override fun getListController(): RealmListQuery<Category, CategoryManager>
    = listDataDelegate

    fun getCount(): Int {
        return listDataDelegate.count
    }

    override fun getEmptyTitle(): String {
        return AppUtils.resString(StringIds.list_empty)
    }

    override fun init() {

        // Configures the delegate from a fresh CategoryManager builder. This must happen before
        // any query or count.
        listDataDelegate = RealmListQuery(Category::class.java)
        listDataDelegate.initFromBuilder(CategoryManager.builder())
    }

    // Gives 12 dp, converted to pixels for the screen density, on all four sides.
    override fun getToolbarState(): Margins {
        val p: Int = AppUtils.dpToPx(12.0f)
        return Margins.of(p, p, p, p)
    }

    override fun onStart() {
        super.onStart()
        setBackgroundColor(Color.WHITE)
    }

    // Passes the list info straight to the query delegate's appendFlat.
    override fun setClickListener(listInfo: ListInfo) {
        listDataDelegate.appendFlat(listInfo)
    }

    override fun observeItems(listener: ListDataManager.FetchCallback<Category>, c: String?) {
        // Keys and directions pair by index, so orderKey is sorted ascending.
        val keys = arrayOf<kotlin.String>("orderKey")
        val directions = arrayOf(
                Sort.ASCENDING
        )
        val config: QueryConfig<Category> = QueryConfig<Category>()
        // The raw text is kept here, while matching below uses a lowercased copy.
        config.searchString = c
        config.filter = categoryQueryFilter()
        config.sort = SortSpec(keys, directions)
        // Null or blank text gives no mapper, so no name filter applies. Otherwise the text is
        // lowercased once: "Hall" becomes "hall", which matches "Main Hall", while "   " yields
        // null.
        config.mapper = when (val filterText: String? = c?.lowercase()?.takeIf { !it.isBlank() }) {
            null -> null
            else -> object : Predicate<Category> {

                // Matches when the lowercased search text appears in the lowercased name (treated
                // as empty when null).
                override fun test(cat: Category): Boolean {
                    return (cat.name ?: "").lowercase().contains(filterText)
                }
            }
        }
        // Results are stored in the delegate before the listener is told, so getCount reflects the
        // new list when onItemsLoaded runs.
        listDataDelegate.executeQuery(
                { list ->
            listDataDelegate.setResults(list)
            listener.onItemsLoaded(list)
        }, config)
    }

    // The three equalTo calls on one Realm query are combined with AND. The binding condition
    // follows the categoryBindings link and matches when any binding's entityRealmId equals
    // categorizedItemId.
    private fun categoryQueryFilter(): Function2<RealmQuery<Category>, RealmQuery<Category>> {
        return object : Function2<RealmQuery<Category>, RealmQuery<Category>> {
            override fun apply(query: RealmQuery<Category>): RealmQuery<Category> {
                query.equalTo("categoryTypeName", categoryType.name)
                query.equalTo(ListUtils.joinPath("categoryBindings", "entityRealmId"), categorizedItemId)
                query.equalTo("synthetic", false)
                return query
            }
        }
    }
}
