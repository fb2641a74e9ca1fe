/*
 * Binds Category rows into list cells and routes clicks on them to list screens or favorite
 * records. getLayoutId and bindView both ask shouldShowSubcategories, so the inflated layout and
 * the binder always match. The expanded layout gets bindFullRow (title, subtitle, icon, badges,
 * bookmark icon), and the other layout gets bindCompactRow (title and subtitle only). Callers set
 * stopCategoryIds, hallFilter, selectedCategoryId, alwaysExpanded and readOnly to steer binding
 * and clicks. The lateinit listCategoryType and persistenceHelper must be assigned before any path
 * reads them.
 */
package de.elmenex.messeapp.core.list.cellmanager

import android.util.Pair
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.catalog.Category
import app.catalog.CategoryManager
import app.catalog.CategoryEntityType as EntityType
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.view.BadgesLayout
import favorites.FavoriteChange
import app.action.AppComponent
import app.text.hideView
import app.text.loadImage
import app.text.showView
import java.util.Date

class CategoryCellManager(private val pageManager: AppComponent) : CellManager<Category> {

    /**
     * Categories where the upward walk for the subtitle ends. When the set is empty, the subtitle
     * is hidden on every row.
     */
    var stopCategoryIds: Set<String> = emptySet()
    /**
     * The first element holds hall ids passed to the exhibitor list and to nested category lists.
     * The second element, if not null, limits which binding entityIds are counted in the badge,
     * and null counts all of them.
     */
    var hallFilter: Pair<Array<String>, Set<String>?>? = null
    /**
     * A click on this category opens its item list even if it has children.
     */
    var selectedCategoryId: String? = null
    var alwaysExpanded: Boolean = false
    var readOnly: Boolean = false
    lateinit var listCategoryType: EntityType
    lateinit var persistenceHelper: CategoryManager

    /**
     * The set removes duplicates across the subtree. If a parent binds A and B and its child binds
     * B and C, the result is 3, not 4.
     */
    private fun countDistinctEntities(category: Category, hallFilter: Set<String>?): Int {
        val entityIds: MutableSet<String> = hashSetOf()
        collectEntityIds(category, entityIds, hallFilter)
        return entityIds.size
    }

    /**
     * Walks the category and all its descendants depth-first. A null filter accepts every binding.
     */
    private fun collectEntityIds(category: Category, collection: MutableSet<String>, hallFilter: Set<String>?) {
        for (bound in category.categoryBindings) {
            if (hallFilter == null || hallFilter.contains(bound.entityId)) {
                collection.add(bound.entityId)
            }
        }

        for (child in category.children) {
            collectEntityIds(child, collection, hallFilter)
        }
    }

    /**
     * Only the exhibitor branch applies hallIds. Types with no branch make a click do nothing.
     */
    private fun openItemList(item: Category) {
        val hallIds = hallFilter?.first ?: arrayOf()

        when (item.categoryType) {
            EntityType.EXHIBITOR -> pageManager.organizationListFactory
                .setTitle(item.name)
                .filterByCategories(item.categoryId)
                .filterByHalls(*hallIds)
                .build()
                .open()

            EntityType.STAND_BINDING -> pageManager.exhibitorListBuilder
                .setTitle(item.name)
                .filterByCategories(item.categoryId)
                .build()
                .open()

            EntityType.EVENT -> pageManager.eventListBuilder
                .setTitle(item.name)
                .withCategories(item.categoryId)
                .build()
                .open()

            EntityType.EVENTDATE -> pageManager.eventDateListBuilder
                .setTitle(item.name)
                .withCategoryIds(item.categoryId)
                .build()
                .open()

            EntityType.PRODUCT -> pageManager.productListModelBuilder
                .setTitle(item.name)
                .categories(item.categoryId)
                .build()
                .open()

            EntityType.TRADEMARK -> pageManager.trademarkListBuilder
                .setTitle(item.name)
                .withCategoryIds(item.categoryId)
                .build()
                .open()

            EntityType.NEWS -> pageManager.newsListFragmentBuilder
                .setTitle(item.name)
                .categoryIds(item.categoryId)
                .build()
                .open()

            EntityType.CUSTOM_ENTITY -> pageManager.entityListBuilder
                .setTitle(item.name)
                .withCategoryIds(item.categoryId)
                .build()
                .open()

            EntityType.JOBOFFER -> pageManager.jobOfferListBuilder
                .setTitle(item.name)
                .categories(item.categoryId)
                .build()
                .open()

            else -> { /* no-op */
            }
        }
    }

    /**
     * A return of 0 means the type has no count label, and bindBadges then adds no text badge.
     */
    private fun getCategoryTypeLabelRes(type: EntityType): Int {
        return when (type) {
            EntityType.EXHIBITOR -> R.plurals.labelExhibitor
            EntityType.PRODUCT -> R.plurals.labelProduct
            EntityType.NEWS -> R.plurals.labelNews
            else -> 0
        }
    }

    /**
     * Because of short-circuiting, listCategoryType is read only when alwaysExpanded is false.
     */
    private fun shouldShowSubcategories(): Boolean {
        return alwaysExpanded || AppHolder.database.settings.subcategoryTypes.contains(listCategoryType)
    }

    override fun bind(view: View, item: Category) = bindView(view, item)

    fun bindView(view: View, item: Category) {
        if (!shouldShowSubcategories()) {
            bindCompactRow(view, item)
        } else {
            bindFullRow(view, item)
        }
    }

    private fun bindFullRow(view: View, item: Category) {
        val txtTitle = view.findViewById<TextView>(R.id.categoryTitle)
        txtTitle.text = AppUtils.joinArray(" ", item.name, item.code)

        val txtDetail = view.findViewById<TextView>(R.id.categorySubtitle)
        if (stopCategoryIds.isEmpty()) {
            txtDetail.hideView()
        } else {
            // Climb towards the root until a stop category is reached; parent is the last one below it
            var category: Category? = item
            var parent: Category? = null
            while (category != null && !stopCategoryIds.contains(category.categoryId)) {
                parent = category
                category = category.parent
            }
            // When the hierarchy is disabled, the stop category itself names the subtitle instead
            // of the category just below it. For item C under B under stop A, the walk ends with
            // category A and parent B, so the subtitle shows B's code when the hierarchy is
            // enabled and A's code when it is disabled.
            if (!AppHolder.database.settings.isHierarchyEnabled) {
                parent = category
            }
            // Hides the subtitle when no ancestor is a stop category (category is null) or when
            // the named category is the item itself. That happens when the item sits directly
            // below a stop, or when the item is a stop with the hierarchy disabled.
            if (parent == null || category == null || parent.categoryId == item.categoryId) {
                txtDetail.hideView()
            } else {
                txtDetail.showView()
                val strInCategory = AppUtils.resString(R.string.ex_detail_inCategory)
                txtDetail.text = String.format(strInCategory, parent.code)
            }
        }

        val image = view.findViewById<ImageView>(R.id.categoryIcon)
        // A null attachment passes a null url, which leaves loadImage with the placeholder
        // drawable.
        item.attachment.let { file -> image.loadImage(file?.url, R.drawable.img_logo_lower_x1) }

        bindBadges(view, item)
        bindBookmarkIcon(view, item)
    }

    private fun bindCompactRow(view: View, item: Category) {
        val txtTitle = view.findViewById<TextView>(R.id.categoryTitleCompact)
        txtTitle.text = AppUtils.joinArray(" ", item.name, item.code)

        // The subtitle is hidden unless it applies, so a recycled row never keeps a subtitle
        // from an earlier bind.
        val txtDetail = view.findViewById<TextView>(R.id.categorySubtitle)
        // Returning here is safe because nothing else is bound in the compact row after the
        // subtitle.
        if (stopCategoryIds.isEmpty()) {
            txtDetail.visibility = View.GONE
            return
        }

        // Climb towards the root until a stop category is reached; parent is the last one below it
        var category: Category? = item
        var parent: Category? = null
        while (category != null && !stopCategoryIds.contains(category.categoryId)) {
            parent = category
            category = category.parent
        }
        if (!AppHolder.database.settings.isHierarchyEnabled) {
            parent = category
        }
        // Same conditions as the full row, written as the positive case.
        if (parent != null && category != null && parent.categoryId != item.categoryId) {
            txtDetail.visibility = View.VISIBLE
            val strInCategory = AppUtils.resString(R.string.ex_detail_inCategory)
            txtDetail.text = String.format(strInCategory, parent.code)
        } else {
            txtDetail.visibility = View.GONE
        }
    }

    private fun bindBadges(view: View, item: Category) {
        val badgesLayout = view.findViewById<BadgesLayout>(R.id.badgesLayout)
        // Cleared first because rows are reused, and badges from an earlier item would otherwise
        // stay.
        badgesLayout.removeAllViews()
        val iconColor = AppUtils.resColor(R.color.colorBadge)
        // In read-only mode, a favorite appears as an event badge instead of the bookmark button.
        if (readOnly && persistenceHelper.getOrCreate(item).isUpcoming) {
            badgesLayout.addIconBadge(R.drawable.ic_event_label, iconColor, iconColor)
        }

        // The count uses the hall entity set from hallFilter, so it matches what the filtered list
        // would contain.
        val categoryCount = countDistinctEntities(item, hallFilter?.second)
        val type = item.categoryType
        val labelRes = getCategoryTypeLabelRes(type)

        if (labelRes != 0) {
            val text = AppUtils.resQuantityString(labelRes, categoryCount)
            val backgroundColor = AppUtils.resColor(R.color.colorBadgeText)
            badgesLayout.addColoredTextBadge(text, backgroundColor, backgroundColor, 0)
        }

        // Collapses the badge strip when neither the event badge nor the count badge was added.
        badgesLayout.visibility = if (badgesLayout.childCount == 0) View.GONE else View.VISIBLE
    }

    private fun bindBookmarkIcon(view: View, item: Category) {
        // In compact mode or read-only mode, the button is only hidden and not bound, so clicks on
        // it are still routed by onItemClick if the view can be clicked.
        if (AppHolder.database.settings.isCompactMode || readOnly) {
            view.findViewById<View>(R.id.bookmarkButton).visibility = View.GONE
        } else {
            // isUpcoming is the favorite flag that chooses between the check icon and the plus
            // icon.
            val isFavorite = persistenceHelper.getOrCreate(item).isUpcoming
            val iconRes = if (isFavorite) R.drawable.check else R.drawable.plus
            view.findViewById<ImageView>(R.id.bookmarkButton).setImageResource(iconRes)
        }
    }

    /**
     * Must agree with bindView: category_item is bound by bindFullRow, and row_category is bound
     * by bindCompactRow.
     */
    override fun getLayoutId(): Int {
        return if (shouldShowSubcategories()) R.layout.category_item else R.layout.row_category
    }

    /**
     * The bookmark button is checked first, so a click on it never opens a list.
     */
    fun onItemClick(view: View, item: Category) {
        if (view.id == R.id.bookmarkButton) {
            // The change is written inside a transaction on secondaryRealm, and only afterwards is
            // a favorites sync scheduled.
            persistenceHelper.secondaryRealm.executeTransaction { recordItemVisit(item) }
            AppHolder.database.favoritesService.scheduleSync()
        } else if (item.categoryId == selectedCategoryId || !item.hasChildrenInRealm()) {
            openItemList(item)
        } else {
            // Otherwise a nested category list opens with this category as parent, includes the
            // parent, and passes the same halls along.
            val hallIds = hallFilter?.first ?: arrayOf()
            pageManager.categoriesListBuilder
                .setTitle(item.name)
                .setCategoryType(item.categoryType)
                .setParentId(item.categoryId)
                .setIncludeParent(true)
                .withHallIds(*hallIds)
                .build()
                .open()
        }
    }

    /**
     * Creates the favorite record if needed and stores a FavoriteChange made of the current epoch
     * milliseconds and the record's current isUpcoming value.
     */
    private fun recordItemVisit(item: Category) {
        val favorite = persistenceHelper.getOrCreate(item)
        favorite.setTimeSlot(FavoriteChange(Date().time, favorite.isUpcoming))
    }
}
