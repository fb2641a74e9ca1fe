/*
 * Shows a navigation page whose entries come from the fragment arguments. onCreate reads the
 * title, the page id and an optional share context; onCreateView inflates the layout, parses the
 * optional colors, adds one clickable cell per resolvable item id and binds the sponsor banner
 * places. onStart shows the banners and applies the colors to the page, the items, the action bar,
 * the navigation icon and the status bar, saving the prior window and icon state; onStop reverses
 * this through restoreWindowState, so the two must stay paired. Clicks and bubble refresh events
 * both map a cell back to its page item through the id stored as its view tag, and the fragment
 * listens on the default EventBus only while resumed.
 */
package app.fragments

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.action.PageItem
import app.category.CategoryList
import app.data.ShareContext
import app.listpage.BaseListViewModel
import events.RebubblePageItemsEvent
import app.text.findTextViews
import app.text.isContrasting
import app.text.isDarkColor
import app.text.isLightColor
import app.text.setActionBarColor
import app.text.tintNavigationIcon
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ColorIds
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.MenuIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.list.cellmanager.PageItemCellManager
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.view.detailheader.MatchHeaderCompactView
import de.elmenex.messeapp.core.view.detailheader.MatchHeaderFullView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import sponsor.banner.BannerManager

/**
 * Implements View.OnClickListener itself so every navigation cell shares the single handler
 * onClick.
 */
class NavigationPageFragment : HiltNavigationPageFragment(), View.OnClickListener {
  private var pageTitle: String? = null
  private var pageId: String? = null
  private var shareItem: ShareContext? = null
  private var sponsorBanners: BannerManager? = null
  /**
   * Window state captured by applyColors before it changes the status bar; restoreWindowState
   * touches the window only when savedWindowFlags is non-null.
   */
  private var savedWindowFlags: Int? = null
  private var savedStatusBarColor: Int? = null
  /**
   * Set only when the icon is a vector drawable, while savedNavigationColor is set only for a
   * DrawerArrowDrawable; restoreWindowState picks which one to use from the type of the icon
   * present then.
   */
  private var savedNavigationIcon: Drawable? = null
  private var savedNavigationColor: Int? = null
  private var savedSystemUiVisibility: Int? = null
  private lateinit var rootView: ViewGroup
  private lateinit var navigationList: ViewGroup
  /**
   * Assigned by readColors in onCreateView; because it is lateinit, reading it earlier, for
   * example in getTitle2, throws.
   */
  private lateinit var pageColors: NaviPageColor

  /**
   * Reads naviItemCount and the keys naviItem0 to naviItem(count-1); ids that are missing or
   * unknown to pageManager add no cell, so a count of 3 with one unknown id yields two cells.
   */
  private fun addNaviItems(inflater: LayoutInflater, bundle: Bundle, group: ViewGroup, viewModel: BaseListViewModel) {
    val count = bundle.getInt("naviItemCount")
    val cellManager = viewModel.cellManager
    // Non-zero while no cell has been added yet; it chooses between the top margin and a separator
    // below.
    var firstItem = 1
    for (index in 0 until count) {
      val string = bundle.getString("naviItem$index")
      if (string == null) {
        firstItem = 1
      } else {
        val pageItem = pageManager.findListener(string)
        if (pageItem == null) {
          Log.w("NavigationPageFragment", "Konnte zur ID $string kein PageItem finden.")
        } else {
          // Inflated with the group as parent but not attached, so layoutParams come from the
          // group and the cell can be bound before it is added; the cast below needs the group to
          // be a LinearLayout.
          val view = inflater.inflate(cellManager.layoutId, group, false)
          // the first item gets a top margin, every later one a separator above it
          if (firstItem != 0) {
            val topMargin = AppUtils.dpToPx(16.0f)
            val layoutParams = view.layoutParams
            (layoutParams as LinearLayout.LayoutParams).topMargin = topMargin.toInt()
          } else {
            // The separator is attached at once, so it sits in the group just before the cell
            // added below.
            inflater.inflate(LayoutIds.separator, group, true)
          }
          // This id tag is what onClick and onRebubblePageItemsEvent use to find the page item
          // again.
          view.tag = string
          view.setOnClickListener(this)
          cellManager.bind(view, pageItem)
          group.addView(view)
          firstItem = 0
        }
      }
    }
  }

  /**
   * Each of the four colors is optional; a null color leaves that part of the UI as the layout or
   * theme set it.
   */
  private fun applyColors() {
    val pageBackground = pageColors.pageBackgroundColor()
    if (pageBackground != null) {
      rootView.setBackgroundColor(pageBackground)
    }
    val itemBackground = pageColors.itemBackgroundColor()
    if (itemBackground != null) {
      val group = navigationList
      val childCount = group.childCount
      for (i in 0 until childCount) {
        val childAt = navigationList.getChildAt(i)
        // Children that are not ViewGroups keep their own background.
        if (childAt is ViewGroup) {
          childAt.setBackgroundColor(itemBackground)
          // Must follow setBackgroundColor, because updateChildTextColors reads the background
          // back as a ColorDrawable to judge contrast.
          updateChildTextColors(childAt)
        }
      }
    }
    val toolbarBackground = pageColors.toolbarBackgroundColor()
    if (toolbarBackground != null) {
      val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
      if (supportActionBar != null) {
        setActionBarColor(supportActionBar, toolbarBackground)
        // This plain cast requires the host to be a BaseDrawerActivity and throws otherwise,
        // unlike the safe cast above.
        val toolbar = (activity as BaseDrawerActivity).findToolbar()
        if (toolbar != null) {
          updateNavigationIcon(toolbar)
        }
      }
    }
    val statusBarBackground = pageColors.statusBarBackgroundColor()
    if (statusBarBackground != null) {
      val window = (activity as BaseDrawerActivity).window
      if (window != null) {
        // remember the window state so that restoreWindowState() can undo the changes
        savedWindowFlags = window.attributes.flags
        // Clearing translucent status and enabling system bar backgrounds is what lets
        // statusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        savedStatusBarColor = window.statusBarColor
        savedSystemUiVisibility = window.decorView.systemUiVisibility
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is OR-ed in so other visibility bits
        // survive, giving dark status icons on a light bar. The dark branch clears every flag, not
        // only this one.
        if (isLightColor(statusBarBackground)) {
          window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
          window.decorView.systemUiVisibility = 0
        }
        window.statusBarColor = statusBarBackground
      }
    }
  }

  /**
   * Saves the icon's original color or drawable, then tints it: white on a dark toolbar and black
   * otherwise, unless an alternative foreground color is set, which is used in both cases.
   */
  private fun updateNavigationIcon(toolbar: Toolbar) {
    val navigationIcon = toolbar.navigationIcon ?: return
    if (navigationIcon is DrawerArrowDrawable) {
      savedNavigationColor = navigationIcon.color
    } else if (navigationIcon is VectorDrawable || navigationIcon is VectorDrawableCompat) {
      savedNavigationIcon = navigationIcon
    }
    val toolbarColor = pageColors.toolbarBackgroundColor()
    // A null toolbar color counts as not dark, so the fallback is black.
    val darkToolbar = toolbarColor != null && isDarkColor(toolbarColor)
    if (darkToolbar) {
      tintNavigationIcon(toolbar, pageColors.alternativeForegroundColor() ?: Color.WHITE)
    } else {
      tintNavigationIcon(toolbar, pageColors.alternativeForegroundColor() ?: Color.BLACK)
    }
  }

  /**
   * Text already contrasting with the group's solid background stays as it is; other text flips by
   * brightness, e.g. dark text on a dark item background becomes white or the alternative
   * foreground. A background that is not a ColorDrawable leaves every text color unchanged.
   */
  private fun updateChildTextColors(group: ViewGroup) {
    for (view in findTextViews(group, true)) {
      val background = group.background
      val drawable = background as? ColorDrawable
      val backgroundColor = drawable?.color
      if (backgroundColor == null) {
        Log.w("NavigationPageFragment", "background is not a solid color")
      }
      if (backgroundColor != null) {
        val currentTextColor = view.currentTextColor
        if (isContrasting(backgroundColor, currentTextColor)) {
          continue
        }
        if (isDarkColor(currentTextColor)) {
          view.setTextColor(pageColors.alternativeForegroundColor() ?: Color.WHITE)
          isDarkColor(ColorIds.lightText)
          continue
        }
        // A color that neither helper classes as dark or light keeps its value.
        if (isLightColor(currentTextColor)) {
          view.setTextColor(pageColors.alternativeForegroundColor() ?: Color.BLACK)
        }
      }
    }
  }

  /**
   * Logs the click under the content id "<pageId>_<itemId>", e.g. "home_news", then returns the
   * item for the tag. A CategoryList reports its own content type and tracking id; any other item
   * is logged as BASIC with the raw item id.
   */
  private fun trackItemClick(view: View): PageItem? {
    val tag = view.tag
    val itemId: String? = tag as? String
    if (pageManager.findListener(itemId) is CategoryList) {
      val typeItem = pageManager.findListener(itemId)
      val contentType = typeItem?.getContentType()
      val contentId = "${pageId}_$itemId"
      val idItem = pageManager.findListener(itemId)
      val trackingId = idItem?.trackingId()
      AnalyticsTracker.getInstance().logSelectContent(contentId, trackingId, contentType)
    } else {
      val contentId = "${pageId}_$itemId"
      val contentType = AnalyticsTracker.ContentType.BASIC.toString()
      AnalyticsTracker.getInstance().logSelectContent(contentId, itemId, contentType)
    }
    // A view without a String tag yields null, so onClick stops after the logging.
    return if (itemId != null) pageManager.findListener(itemId) else null
  }

  /**
   * Each place id is built as "navi_<pageId>_<kind>", e.g. "navi_home_CyriVex". A place the
   * provider does not create is left unbound.
   */
  private fun setupSponsors(view: View, pageId: String?) {
    val currentActivity = AppHolder.database.activityTracker.activity
    val provider = AppHolder.database.cyriVexProvider
    val bannerView = view.findViewById<View>(ViewIds.cyriVex)
    val tabBarView = view.findViewById<View>(ViewIds.sponsorTabBar)
    val galleryView = view.findViewById<View>(ViewIds.sponsorGallery)
    val splashPlace = provider.createSplashBannerPlace("navi_${pageId}_SponsorSplashscreen")
    val bannerPlace = provider.createBannerPlace("navi_${pageId}_CyriVex", "CyriVex")
    val tabBarPlace = provider.createBannerPlace("navi_${pageId}_SponsorTabBar", "SponsorTabBar")
    val galleryPlace = provider.createTimedBannerPlace("navi_${pageId}_SponsorGallery", "SponsorGallery", false)
    // Kept in sponsorBanners so the lifecycle callbacks can later show, clear and destroy the
    // places.
    val manager = BannerManager.createEmptyBinding()
            .setActivity(currentActivity)
            .setBannerHandler(provider)
            .build()
    sponsorBanners = manager
    // The splash place is shown right away; the other three are only bound to their views here,
    // and onStart calls showAllPlaces.
    if (splashPlace != null && manager != null) {
      manager.showPlace(splashPlace)
    }
    if (galleryPlace != null) {
      val banners = sponsorBanners
      if (banners != null) {
        banners.bindView(galleryView, galleryPlace)
      }
    }
    if (bannerPlace != null) {
      val banners = sponsorBanners
      if (banners != null) {
        banners.bindView(bannerView, bannerPlace)
      }
    }
    if (tabBarPlace != null) {
      val banners = sponsorBanners
      if (banners != null) {
        banners.bindView(tabBarView, tabBarPlace)
      }
    }
  }

  /**
   * Logs a share action, then puts the share context's label as subject and its subtitle as text
   * into a system chooser. It is reachable only through the share menu, which onCreateOptionsMenu
   * inflates only when shareItem is set.
   */
  private fun sharePage() {
    val contentId = "naviPage_$pageTitle"
    val contentType = AnalyticsTracker.ContentType.SHARE.toString()
    AnalyticsTracker.getInstance().logActionEvent("naviPage", contentId, contentType)
    val intent = Intent("android.intent.action.SEND")
    intent.type = "text/plain"
    val share = shareItem
    intent.putExtra("android.intent.extra.SUBJECT", share?.label)
    val shareText = shareItem
    intent.putExtra("android.intent.extra.TEXT", shareText?.subtitle)
    startActivity(Intent.createChooser(intent, AppUtils.resString(StringIds.shareChooserTitle)))
  }

  /**
   * Accepts colors with or without a leading '#': "FF0000" becomes "#FF0000" and parses to opaque
   * red. A null or malformed value gives null, so that part of the UI keeps its default.
   */
  private fun parseColor(value: String?): Int? {
    var result: Int? = null
    var color = value
    if (color != null) {
      if (!color.startsWith("#")) {
        color = "#$color"
      }
      if (color != null) {
        try {
          result = Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
          Log.w("NavigationPageFragment", "wrong color format, not changing background", e)
        }
      }
    }
    return result
  }

  /**
   * Each key is parsed on its own, so a bad value spoils only that one color.
   */
  private fun readColors(bundle: Bundle) {
    pageColors = NaviPageColor(
            parseColor(bundle.getString("pageBackgroundColor")),
            parseColor(bundle.getString("itemBackgroundColor")),
            parseColor(bundle.getString("toolbarBackgroundColor")),
            parseColor(bundle.getString("statusBarBbackgroundColor")),
            parseColor(bundle.getString("alternativeForegroundColor"))
    )
  }

  /**
   * Undoes applyColors: the window flags, status bar color and system UI visibility only if they
   * were saved, then the action bar back to the theme's actionBarBackground color, then the
   * navigation icon according to its current type.
   */
  private fun restoreWindowState() {
    val flags = savedWindowFlags
    if (flags != null) {
      val window = activity?.window
      if (window != null) {
        val statusBarColor = savedStatusBarColor
        if (statusBarColor != null) {
          window.statusBarColor = statusBarColor
        }
        window.attributes.flags = flags
        val uiVisibility = savedSystemUiVisibility
        if (uiVisibility != null) {
          window.decorView.systemUiVisibility = uiVisibility
        }
      }
    }
    val supportActionBar = (activity as? AppCompatActivity)?.supportActionBar
    if (supportActionBar != null) {
      // Reset whenever an action bar exists, even if applyColors never changed it.
      setActionBarColor(supportActionBar,
              ContextCompat.getColor(activity as BaseDrawerActivity, ColorIds.actionBarBackground))
    }
    val currentActivity = activity as? BaseDrawerActivity
    val toolbar = currentActivity?.findToolbar()
    val drawable = toolbar?.navigationIcon
    if (drawable is DrawerArrowDrawable) {
      val color = savedNavigationColor
      if (color != null) {
        drawable.setColor(color)
      }
    } else {
      val savedIcon = savedNavigationIcon
      if (savedIcon != null && toolbar != null) {
        toolbar.navigationIcon = savedIcon
      }
    }
  }

  /**
   * Tracking always runs first; the cell manager gets the click only when the tag resolves to a
   * page item.
   */
  override fun onClick(v: View) {
    val pageItem = trackItemClick(v)
    if (pageItem != null) {
      val viewModel = page as BaseListViewModel?
      if (viewModel != null) {
        viewModel.cellManager?.onClick(v, pageItem)
      }
    }
  }

  /**
   * The share context is looked up in the activity's Realm by realmId; when none matches,
   * shareItem stays null and no share menu is shown.
   */
  override fun onCreate(bundle: Bundle?) {
    super.onCreate(bundle)
    pageTitle = arguments?.getString("pi_pageTitle")
    pageId = arguments?.getString("PageItem.pageId")
    val classification = AnalyticsTracker.ItemClassification.BASIC.toString()
    val contentType = AnalyticsTracker.ContentType.BASIC.toString()
    AnalyticsTracker.getInstance().logScreenView(classification, contentType, pageId, null, null)
    val shareContextId = arguments?.getString("shareContextId")
    if (shareContextId != null) {
      val realm = (activity as BaseDrawerActivity).realm
      val query = realm.where(ShareContext::class.java)
      shareItem = query.equalTo("realmId", shareContextId).findFirst() as ShareContext?
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    if (shareItem != null) {
      inflater.inflate(MenuIds.shareMenu, menu)
    }
    super.onCreateOptionsMenu(menu, inflater)
  }

  /**
   * Requires arguments and throws IllegalArgumentException without them; readColors runs before
   * anything that reads pageColors.
   */
  override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
    super.onCreateView(inflater, group, bundle)
    val arguments = getArguments() ?: throw IllegalArgumentException()
    val layoutId = arguments.getInt("layoutId")
    readColors(arguments)
    val root = inflater.inflate(layoutId, group, false) as ViewGroup
    rootView = root
    navigationList = rootView.findViewById(ViewIds.navigation)
    // Cells, version text and headers are set up only for a BaseListViewModel; this cast throws if
    // page holds some other type.
    val viewModel = page as BaseListViewModel?
    if (viewModel != null) {
      addNaviItems(inflater, arguments, navigationList, viewModel)
      if (viewModel.isSearchBarShown) {
        val drawer = pageActivity
        drawer.showVersionText(rootView)
      }
      // In grid mode both header views must exist in the layout, since the findViewById results
      // are used without null checks.
      if (viewModel.isGridMode) {
        val fullHeader = rootView.findViewById<MatchHeaderFullView>(ViewIds.matchHeaderFull)
        fullHeader.observeLifecycle(viewLifecycleOwner)
        val toolbar = (activity as BaseDrawerActivity).findToolbar()
        fullHeader.setupWithToolbar(toolbar)
        val compactHeader = rootView.findViewById<MatchHeaderCompactView>(ViewIds.matchHeaderCompact)
        compactHeader.observeLifecycle(viewLifecycleOwner)
      }
    }
    val pageId = arguments.getString("PageItem.pageId")
    setupSponsors(rootView, pageId)
    return rootView
  }

  /**
   * Banners are destroyed together with the views they are bound to.
   */
  override fun onDestroyView() {
    sponsorBanners?.destroy()
    super.onDestroyView()
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == ViewIds.menuShare) {
      sharePage()
      return true
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * Paired with the registration in onResume, so bubble events arrive only while the fragment is
   * resumed.
   */
  override fun onPause() {
    super.onPause()
    EventBus.getDefault().unregister(this)
  }

  /**
   * Re-binds just the bubble of each existing cell, found by its id tag, without rebuilding the
   * list. Children without a String tag are logged and skipped; addNaviItems sets tags only on
   * cells.
   */
  @Subscribe
  fun onRebubblePageItemsEvent(event: RebubblePageItemsEvent) {
    val viewModel = page as BaseListViewModel?
    val group = navigationList
    val childCount = group.childCount
    for (i in 0 until childCount) {
      val childAt = navigationList.getChildAt(i)
      val tag = childAt.getTag()
      if (tag !is String) {
        Log.w("NavigationPageFragment", "no string tag at navi item")
      } else {
        val pageItem = pageManager.findListener(tag)
        if (pageItem == null) {
          Log.w("NavigationPageFragment", "cannot update bubble view for page item $tag, not found")
        }
        if (pageItem != null && viewModel != null) {
          val cellManager = viewModel.cellManager
          if (cellManager != null) {
            (cellManager as PageItemCellManager).bindBubble(childAt, pageItem)
          }
        }
      }
    }
  }

  override fun onResume() {
    super.onResume()
    EventBus.getDefault().register(this)
  }

  /**
   * Colors are applied on every start and undone in onStop, so coming back from another screen
   * applies them again.
   */
  override fun onStart() {
    super.onStart()
    sponsorBanners?.showAllPlaces()
    applyColors()
  }

  /**
   * Cancelling the banner timer and clearing the views here is the counterpart of showAllPlaces in
   * onStart.
   */
  override fun onStop() {
    super.onStop()
    sponsorBanners?.cancelTimer()
    sponsorBanners?.clearViews()
    restoreWindowState()
  }

  /**
   * With a toolbar color, the title is wrapped in a font tag colored by the alternative
   * foreground, or else by white or black to contrast with the toolbar. The mask drops alpha, so
   * Color.WHITE, 0xFFFFFFFF, formats as "#FFFFFF". Without a toolbar color the plain title is
   * returned.
   */
  override fun getTitle2(): CharSequence? {
    val number = pageColors.toolbarBackgroundColor()
    val toolbarColor = number?.toInt()
    if (toolbarColor != null) {
      val alternative = pageColors.alternativeForegroundColor()
      val textColor = alternative ?: if (isDarkColor(toolbarColor)) Color.WHITE else Color.BLACK
      val hexColor = String.format("#%06X", textColor and 0xFFFFFF)
      val sequence = Html.fromHtml("<font color=\"$hexColor\">$pageTitle</font>")
      if (sequence != null) {
        return sequence
      }
    }
    return pageTitle
  }

  private companion object

  /**
   * Holds the five optional parsed colors, where null means the value was absent or malformed;
   * equals, hashCode and toString cover all five fields.
   */
  private class NaviPageColor(
          private val pageBackground: Int?,
          private val itemBackground: Int?,
          private val toolbarBackground: Int?,
          private val statusBarBackground: Int?,
          private val alternativeForeground: Int?
  ) {
    fun alternativeForegroundColor(): Int? {
      return alternativeForeground
    }

    fun itemBackgroundColor(): Int? {
      return itemBackground
    }

    fun pageBackgroundColor(): Int? {
      return pageBackground
    }

    fun statusBarBackgroundColor(): Int? {
      return statusBarBackground
    }

    fun toolbarBackgroundColor(): Int? {
      return toolbarBackground
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NaviPageColor) {
        return false
      }
      if (pageBackground != other.pageBackground) {
        return false
      }
      if (itemBackground != other.itemBackground) {
        return false
      }
      if (toolbarBackground != other.toolbarBackground) {
        return false
      }
      if (statusBarBackground != other.statusBarBackground) {
        return false
      }
      if (alternativeForeground != other.alternativeForeground) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Folds the fields in order with the multiplier 31, counting a null as 0; two instances that
      // are equal always get the same hash.
      val hashPage = (pageBackground?.hashCode() ?: 0) * 31
      val hashItems = (hashPage + (itemBackground?.hashCode() ?: 0)) * 31
      val hashToolbar = (hashItems + (toolbarBackground?.hashCode() ?: 0)) * 31
      val hashStatusBar = (hashToolbar + (statusBarBackground?.hashCode() ?: 0)) * 31
      return hashStatusBar + (alternativeForeground?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "NaviPageColor(page=$pageBackground, items=$itemBackground, toolbar=$toolbarBackground, " +
              "statusBar=$statusBarBackground, altForeground=$alternativeForeground)"
    }
  }
}
