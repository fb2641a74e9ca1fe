/*
 * Binds news items into list cells and handles taps and the favorite option for them. The chosen
 * CellLayout picks one of two paths. The default path shows time, title, an unread overlay, a
 * source thumbnail and badges. The colored path shows title, subtitle, a status icon, an image and
 * category chips. Tapping a cell first marks the item archived in the secondary realm, then opens
 * a story list, a video app, a content page, a link or a news page, depending on the item. The
 * highlighted flag, set through setHighlighted, is shared by every later bind and options call: it
 * hides the favorite option and allows the favorite badge.
 */
package de.elmenex.messeapp.core.list.cellmanager

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.catalog.Category
import app.catalog.CategoryBinding
import app.catalog.ContentItem
import app.catalog.CategoryEntityType as EntityType
import com.squareup.picasso.Picasso
import app.content.RealmUtils
import app.ui.binding.CardImageBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ColorRes
import de.elmenex.messeapp.core.DimenIds
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.listengine.recycler.SectionedListAdapter
import de.elmenex.messeapp.core.listengine.recycler.ViewTypeRegistry
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DateUtils
import de.elmenex.messeapp.core.view.BadgesLayout
import app.match.event.FavoritesChangedEvent
import app.text.hideView
import app.text.loadImage
import app.text.showView
import favorites.FavoriteChange
import java.io.FileInputStream
import java.io.IOException
import java.util.Date
import app.scroll.ListLayoutHolder
import app.action.AppComponent
import news.ItemKind
import news.NewsItem
import news.NewsItemRepository
import news.NewsSource
import org.greenrobot.eventbus.EventBus
import io.reactivex.Observable
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException

/**
 * The layout argument is fixed at construction, so one manager binds every cell with the same
 * layout file, style and bind path.
 */
class NewsItemCellManager(
    private val pageManager: AppComponent,
    private val persistenceHelper: NewsItemRepository,
    private val layout: CellLayout = CellLayout.DefaultCellLayout,
): CellManager<NewsItem>{
    /**
     * The subtype is checked in getLayoutId, getStyle and bindItem, so those three always agree on
     * which views the cell has.
     */
    sealed class CellLayout {
        object DefaultCellLayout : CellLayout()
        /**
         * Null arguments fall back when the object is built: background to white, title to the
         * news_title_default color read through the app context, and subtitle to the resolved
         * title color.
         */
        class ColoredCellLayout(
          val iconResId: Int?=null,
          backgroundColor: Int?=null,
          titleColor: Int?=null,
          subtitleColor: Int?=null,
        ) : CellLayout() {
            val backgroundColor = backgroundColor ?: Color.WHITE
            val titleColor = titleColor ?: AppHolder.getInstance().contextHolder.context.getColor(
              ColorRes.news_title_default)
            /**
             * this.titleColor is the resolved property, not the parameter. With titleColor = null
             * and subtitleColor = null, the subtitle gets the default title color rather than
             * staying null.
             */
            val subtitleColor = subtitleColor ?: this.titleColor
        }
    }

    private val layoutResId = if(layout is CellLayout.ColoredCellLayout) LayoutIds.news_item_colored_cell else LayoutIds.news_item_cell
    /**
     * This is mutable state on the manager, not on the item. Changing it affects only cells bound
     * or option menus built afterwards.
     */
    private var highlighted = false

    override fun getLayoutId(): Int {
        return layoutResId
    }

    /**
     * Only the default layout gets horizontal list margins. The colored layout returns null and
     * leaves spacing to its own layout file.
     */
    override fun getStyle(): ListLayoutHolder? {
        if(layout is CellLayout.DefaultCellLayout) {
            val listLayout = ListLayoutHolder.create()
            listLayout.margins.horizontal = AppUtils.resDimensionPx(DimenIds.news_list_margin)
            return listLayout
        } else {
            return null
        }
    }

    override fun bind(view: View, item: NewsItem) {
        bindItem(view, item, false)
    }

    fun setHighlighted(value: Boolean) {
        highlighted = value
    }

    fun bindItem(view: View, item: NewsItem, itemExpanded: Boolean) {
        if(layout is CellLayout.ColoredCellLayout)
            bindColoredLayout(view, item, itemExpanded, layout)
        else
            bindDefaultLayout(view, item, itemExpanded)
    }

    /**
     * Every visibility used here is set on both branches, because a recycled view may still carry
     * the state of another item.
     */
    private fun bindDefaultLayout(view: View, item: NewsItem, itemExpanded: Boolean) {
        val overlayTop = view.findViewById<View>(ViewIds.overlay_top)
        val timeView = view.findViewById<TextView>(ViewIds.news_time)
        val titleView = view.findViewById<TextView>(ViewIds.news_title)
        // timeString is null when publishDate is null. Otherwise it is the time alone, or date and
        // time joined with " | " when the config shows news dates.
        var timeString = item.publishDate?.let { d ->
            val dateString = DateUtils.formatDate(item.publishDate)
            val timeString = DateUtils.format(item.publishDate, DateUtils.timePattern(true, false), true)
            if (AppHolder.getInstance().config.isNewsDateShown) {
                AppUtils.join( " | ",dateString, timeString)
            } else {
                timeString
            }
        }

        timeView.text = timeString
        timeView.visibility = View.VISIBLE
        titleView.text = item.title

        // The stored record for the item holds the archived and favorite flags that the cell
        // shows.
        val persistenceItem = persistenceHelper.getOrCreate(item)

        // Non-archived items show the top overlay. Archived items hide it, and also hide the time
        // row when there is no time text. An archived item with a date keeps its time row.
        if(persistenceItem.isArchived)
        {
            overlayTop.visibility = View.GONE
            if(timeString.isNullOrEmpty())
            {
                timeView.visibility = View.GONE
            }
        }
        else
        {
            overlayTop.visibility = View.VISIBLE
        }

        val imageView = view.findViewById<ImageView>(ViewIds.icon)
        var hideImage = false

        // Sources listed in config get no icon; for other sources the view is shown again, since
        // a recycled view may have been hidden.
        if(AppHolder.getInstance().config.newsSourceIdsWithoutIcon.contains(item.newsSource.itemId)) {
            hideImage = true
        } else {
            imageView.loadImage(item.thumbnail, ResourceIdsMany.news_source_placeholder)
        }

        imageView.visibility = if(hideImage) View.GONE else View.VISIBLE

        bindBadges(view, item)
    }

    /**
     * Only enabled bindings count. Their category ids are widened with all NEWS descendants, then
     * loaded from the item's own realm as NEWS categories ordered by orderKey. Categories without
     * a contentItem are dropped.
     */
    private fun relevantCategories(item: NewsItem): List<ContentItem> {
        val realm = item.realm
        // blockingGet runs the whole chain synchronously on the calling thread, here the bind
        // thread.
        val notificationPinnedCategories = Observable.fromIterable(item.categoryBindings).
          filter { binding: CategoryBinding -> binding.isEnabled }.
          map { binding: CategoryBinding -> binding.category.categoryId }.
          toList().
          blockingGet() as List<String>
        val relevantCategoryIDs = RealmUtils.getAllIdsWithDescendants(realm, notificationPinnedCategories, EntityType.NEWS)

        val relevantCategories = realm.where(Category::class.java).
          equalTo("categoryTypeName", EntityType.NEWS.name).
          `in`("categoryId", relevantCategoryIDs).
          sort("orderKey").
          findAll().
          mapNotNull { category -> category.contentItem  }

        return  relevantCategories
    }

    /**
     * Title, subtitle and icon views are null-checked, so layouts may omit them. top_bar,
     * news_image and badges_container are used without checks and must exist.
     */
    private fun bindColoredLayout(view: View, item: NewsItem, itemExpanded: Boolean, layout: CellLayout.ColoredCellLayout) {
        val danceText = view.findViewById<TextView>(ViewIds.news_title)
        if(danceText != null)
        {
            danceText.text = item.title
            danceText.setTextColor((layout.titleColor))
        }

        val announcerText = view.findViewById<TextView>(ViewIds.news_subtitle)
        if(announcerText != null)
        {
            announcerText.text = item.subtitle
            announcerText.setTextColor((layout.subtitleColor))
        }

        val topBar = view.findViewById<TextView>(ViewIds.top_bar)
        topBar.setBackgroundColor(layout.backgroundColor)
        val statusImageView = view.findViewById<ImageView>(ViewIds.icon)
        if(statusImageView != null)
        {
            val resId = layout.iconResId
            // The icon is shown only for a positive resource id. A null or zero id hides the view.
            if(resId != null && resId > 0)
            {
                statusImageView.showView()
                statusImageView.setImageResource(resId)
            }
            else
            {
                statusImageView.hideView()
            }
        }
        val imageView = view.findViewById<ImageView>(ViewIds.news_image)
        // The placeholder is set only when imageUrl is null, because the let block yields Unit,
        // which is non-null, whenever a URL is present.
        item.imageUrl?.let {imageURL ->
            Picasso.get().load(imageURL).into(imageView)
        }  ?: imageView.setImageResource(ResourceIdsMany.news_image_placeholder)

        // The chip row is cleared first so recycled views do not collect duplicates. Unlike the
        // default badges, it takes every binding, including disabled ones, with no descendants and
        // no sorting.
        view.findViewById<LinearLayout>(ViewIds.badges_container).run  {
            removeAllViews()
            val inflater = LayoutInflater.from(view.context)
            item.categoryBindings.map {
                binding -> binding.category.contentItem
            }.filterNotNull().forEach {
                val bindingView = CardImageBinding.inflate(inflater)
                bindingView.titleText.text = it.name
                // Any file name containing "svg" is read from the app files path and rendered
                // locally. All other names are loaded by Picasso from the files URI and fitted to
                // the view.
                it.shape?.fileName?.let { imageURL ->
                    if(imageURL.contains("svg")) {
                        var imageInputStream: FileInputStream? = null
                        try {
                            imageInputStream = FileInputStream(AppUtils.getFilesPath() + imageURL)
                            // use closes the stream even when parsing throws. A failure leaves the
                            // chip image in its inflated state while the chip is still added.
                            imageInputStream.use { inStream ->
                                val svg = SVG.getFromInputStream(inStream)
                                val drawable = PictureDrawable(svg.renderToPicture())
                                // A software layer is set because a PictureDrawable is drawn
                                // through Canvas.drawPicture, which hardware-accelerated views may
                                // not render.
                                bindingView.imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                                bindingView.imageView.setImageDrawable(drawable)
                                bindingView.imageView.showView()
                            }
                        } catch (e: IOException) {
                            // unreadable icon file: the chip stays without icon
                        } catch (e: SVGParseException) {
                            // invalid svg: the chip stays without icon
                        }
                    } else {
                        Picasso.get().load(AppUtils.getFilesUri() + imageURL).fit().into(bindingView.imageView)
                        bindingView.imageView.showView()
                    }
                }

                addView(bindingView.root)
            }

        }
    }

    /**
     * The archive write runs before any navigation, so the cell shows as archived at its next
     * bind, even if opening the page fails.
     */
    override fun onClick(view: View, item: NewsItem) {
        persistenceHelper.secondaryRealm.executeTransaction {
            persistenceHelper.getOrCreate(item).setArchived(true)
        }

        // Stories open a list page holding only this item and skip the source-type handling below.
        if(item.type == ItemKind.STORY) {
            pageManager.newsListPageItemBuilder.withNewsItemIds(listOf(item.itemId)).build().open()
            return
        }

        val typeAndId = item.newsSource
        // The share button needs both the global sharing flag and the news sharing flag.
        val showShareButton = AppHolder.getInstance().config.isSharingEnabled && AppHolder.getInstance().config.isNewsSharingEnabled

        when (typeAndId.sourceType) {
            NewsSource.SourceType.YOUTUBE -> openVideoLink(item = item, videoLinkIdentifier = "youtube")
            NewsSource.SourceType.VIMEO -> openVideoLink(item = item, videoLinkIdentifier = "vimeo")
            NewsSource.SourceType.RSS -> {

                // isValidUrl is null for a missing URL and false for a non-http one. Only http
                // URLs need a network check, and only they are blocked offline. All other RSS
                // items open the content page directly.
                val isValidUrl = item.url?.startsWith("http")

                if (isValidUrl == true && !AppUtils.isNetworkAvailable()) {
                    AppUtils.showToast(StringIds.no_internet_connection, Toast.LENGTH_LONG)
                    return
                }


                val contentPageItem = pageManager.newsPageItemBuilderProvider.forNewsItem(item).setShowShareButton(showShareButton).build()
                contentPageItem.open()
            }
            else -> {
                // A non-null extra is treated as a link. It opens in the in-app web view with the
                // item title, or in an external app, depending on config. Without extra, the news
                // page is opened by item id.
                val itemLink = item.extra
                val page = (if (itemLink != null) {

                    if (AppHolder.getInstance().config.isNewsLinkInWebView) {
                        pageManager.externalLinkPageItemBuilder.setUrl(
                          item.extra).setTitle(item.title)
                    }
                    else {
                        pageManager.externalLinkPageItemBuilder.setUrl(item.extra).setOpenInExternal(true)
                    }
                }
                else {
                    pageManager.newsItemBuilder.setNewsItemId(item.itemId)
                }).build()
                page.open()
            }
        }
    }

    /**
     * Nothing happens when the item has no URL. If no app can handle the view intent, a toast is
     * shown instead of letting the exception escape.
     */
    private fun openVideoLink(item: NewsItem, videoLinkIdentifier: String) {
        val videoLink = item.url ?: return
        val videoIntent = Intent(Intent.ACTION_VIEW)
        videoIntent.data = Uri.parse(videoLink)
        videoIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        try {
            AppUtils.startActivity(videoIntent)
        } catch (e: ActivityNotFoundException) {
            AppUtils.showToast(AppUtils.resString(StringIds.no_video_app_found))
        }
    }

    /**
     * The options menu id is returned in every case. The favorite entry at index 0 is added only
     * when favorites are not hidden, news favorites are enabled and the manager is not
     * highlighted.
     */
    override fun configureOptions(options: ViewTypeRegistry, item: NewsItem): Int {
        if(!AppHolder.getInstance().config.isFavoritesHidden && AppHolder.getInstance().config.isNewsFavoritesEnabled && !highlighted) {
            val persistenceItem = persistenceHelper.getOrCreate((item))
            // isUpcoming serves as the favorite state. True gives the active icon and the "remove"
            // label, false gives the inactive icon and the "add" label.
            val icon = if (persistenceItem.isUpcoming) {
                ResourceIdsMany.ic_favorite_active
            } else {
                ResourceIdsMany.ic_favorite_inactive
            }
            val label = if (persistenceItem.isUpcoming) {
                StringIds.remove_from_favorites
            } else {
                StringIds.add_to_favorites
            }
            options.addEntry(0, label, icon)
        }

        return ViewIds.news_item_options
    }

    /**
     * The change is stored with the current time and the item's current isUpcoming value. The
     * event is posted inside the transaction, the sync is scheduled after it commits, and the
     * callback then lets the adapter rebind the cell.
     */
    fun onActionSelected(
      actionIndex: Int,
      item: NewsItem,
      callback: SectionedListAdapter.ItemChangeCallback,
    ) {
        persistenceHelper.secondaryRealm.executeTransaction {
            val persistenceItem = persistenceHelper.getOrCreate((item))
            persistenceItem.setTimeSlot(FavoriteChange(Date().time, persistenceItem.isUpcoming))
            EventBus.getDefault().post(FavoritesChangedEvent())
        }
        AppHolder.getInstance().favoritesService.scheduleSync()
        callback.onItemChanged()
    }

    /**
     * Badges are added in a fixed order: the favorite icon (only when highlighted and upcoming),
     * then primary categories, then secondary categories, then the location. Categories of other
     * types are left out.
     */
    private fun bindBadges(view: View, item: NewsItem) {
        val badgesView = view.findViewById<View>(ViewIds.badges_container) as BadgesLayout
        badgesView.removeAllViews()

        val color = AppUtils.resColor(ColorRes.favorite_badge)

        if (highlighted && persistenceHelper.getOrCreate(item).isUpcoming) {
            badgesView.addIconBadge(ResourceIdsMany.ic_favorite_badge, color, color)
        }

        val primaryCategories = arrayListOf<ContentItem>()
        val secondaryCategories = arrayListOf<ContentItem>()

        relevantCategories(item).forEach { category ->
            when(category.type) {
                ContentItem.ItemType.PRIMARY -> primaryCategories.add(category)
                ContentItem.ItemType.SECONDARY -> secondaryCategories.add(category)
                else -> Unit // skip
            }
        }

        // A primary category with a shape file becomes an image badge. Without one it becomes a
        // colored text badge, which is the only form secondary categories use.
        primaryCategories.forEach { category ->
            val file = category.shape
            if (file == null) {
                badgesView.addColoredTextBadge(category.name, category.textColor, category.borderColor, category.backgroundColor)
            } else {
                badgesView.addUrlBadge(file.fileName, category.textColor, category.backgroundColor)
            }
        }

        secondaryCategories.forEach { category ->
            badgesView.addColoredTextBadge(category.name, category.textColor, category.borderColor, category.backgroundColor)
        }

        if(item.location != null) {
            val eventColor = AppUtils.resColor(ColorRes.exhibitor_badge)
            // Names of up to 16 characters are kept as they are. A 20-character name becomes its
            // first 14 characters plus "...", which is 17 characters.
            val eventString = item.location!!.let { event ->
                if (event.name.length > 16) event.name.substring(0, 14) + "..." else event.name
            }

            badgesView.addTextBadge(eventString, eventColor)
        }

        // The container collapses when no badge was added, so it takes no space in the cell.
        if (badgesView.childCount == 0) {
            badgesView.visibility = View.GONE
        } else {
            badgesView.visibility = View.VISIBLE
        }
    }

    companion object {
        private const val TAG = "NewsItemCellManager"
    }
}
