/*
 * Shows a limited list of categories that sit under the data's root categories, sorted
 * case-insensitively by sort key. The title and the list are computed once in init. Binding,
 * layout and clicks are delegated to a lazily built CategoryCellManager, which is backed by a
 * CategoryManager over the current activity's realms. onLoad closes that manager, and the show-all
 * action opens the category list restricted to the root ids.
 */
package app.sections2

import android.view.View
import app.action.PageItem
import app.catalog.Category
import app.catalog.CategoryManager
import app.section.LimitedSection
import app.sections.CategorySection
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.list.cellmanager.CategoryCellManager
import de.elmenex.messeapp.core.tools.AppUtils

class CategoryListSection(
    tag: String? = null,
    title: String? = null,
    maxVisible: Int,
    val data: CategorySection.CategoryData
) : LimitedSection<Category>(tag, maxVisible) {

    // components
    private val persistenceHelper: CategoryManager by lazy {
        val current = AppHolder.database.activityHolder.current
        CategoryManager.builder()
            .setRealm(current?.realm)
            .setSecondaryRealm(current?.topicRealm)
            .build()
    }

    private val cellManager: CategoryCellManager by lazy {
        CategoryCellManager(pageManager).apply {
            persistenceHelper = this@CategoryListSection.persistenceHelper
            listCategoryType = data.categoryType
            stopCategoryIds = data.rootCategories.map { it.categoryId }.toHashSet()
            readOnly = true
        }
    }

    // properties
    private val sectionTitle: String?
    override fun getTitle(): String? = sectionTitle
    private val visibleCategories: List<Category>

    /**
     * This is declared before the init block so that it is already set when init reads it, because
     * property initializers and init blocks run in source order.
     */
    private val hasSingleRoot = data.rootCategories.size == 1

    // getters
    override fun getItems(): List<Category>
        = visibleCategories

    // init
    init {

        // With one root, its name becomes the title; otherwise the given title is used, or the
        // default resource string.
        this.sectionTitle = if (hasSingleRoot) {
            data.rootCategories[0].name
        } else title ?: AppUtils.resString(StringIds.categoryListTitle)

        // Roots are kept as they are unless there is a single root, and every other category
        // survives only if walking up its parents reaches a root. With roots A and B, a child of A
        // is kept and a category whose parent chain ends without a root is dropped. With only root
        // A, A itself is walked too, so the list holds its descendants.
        visibleCategories = data.categories
            .sortedBy { it.sortKey.lowercase() }
            .mapNotNull { category ->
            if (!data.rootCategories.contains(category) || hasSingleRoot) {
                // keep the category only if one of its ancestors is a root category
                var parent = category.parent
                while (parent != null && !data.rootCategories.contains(parent)) {
                    parent = parent.parent
                }
                if (parent != null) category else null
            } else category
        }
    }

    // internal
    override fun createViewHolder(view: View): LimitedSection.SectionHolder {
        return LimitedSection.SectionHolder(view)
    }

    override fun getShowAllAction(): PageItem {
        val categoryIds = data.rootCategories.map { it.categoryId }
        // With a single root the title reads as root name, colon, context name; otherwise it is
        // the section title.
        val contextTitle = if (hasSingleRoot) "${data.rootCategories[0].name}: ${data.contextName}" else getTitle()
        return pageManager.categoriesListBuilder
            .setCategoryType(data.categoryType)
            .setIncludedIds(*categoryIds.toTypedArray())
            .setEntityId(data.relatedEntityId)
            .setIncludeParent(true)
            .setTitle(contextTitle, data.contextName)
            .build()
    }

    override fun bindCell(cellView: View, entity: Category) {
        cellManager.bindView(cellView, entity)
    }

    override fun cellLayoutFor(entity: Category): Int {
        return cellManager.layoutId
    }
    
    override fun onCellClick(view: View, entity: Category) {
        // A select-content event is logged, named from the tracking name with the category name
        // and id as its value, before the cell manager handles the click.
        val trackingTitle = "${data.trackingName}_sectionCategory"
        val itemValue = "${entity.name}_${entity.id}"
        AnalyticsTracker.getInstance().logSelectContent(trackingTitle, itemValue, AnalyticsTracker.ContentType.CATEGORY.toString())
        cellManager.onItemClick(view, entity)
    }

    // public
    override fun onLoad() {
        persistenceHelper.close()
    }
}
