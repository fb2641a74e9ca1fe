/*
 * Shows a detail page item as a section list, optionally topped by a collapsing header built from
 * the item's bannerInfo. onCreateView loads the entity, picks the header or plain layout, binds
 * the header and sets up the sponsor banners in cyriVex. onResume rebinds the header only when its
 * config differs from lastHeader. The toolbar elevation is zeroed while a header is shown and
 * restored in onDestroyView. Contact and calendar activity results become EventBus events keyed by
 * the page's entityTitle, and cyriVex follows the start, stop and destroy callbacks.
 */
package ui.detail

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import app.action.PageItem
import app.channels.DetailPageItem
import app.channels.EventDatePage
import app.channels.EventDetailViewModel
import app.channels.JobOfferFragment
import app.channels.NewsDetailFragment
import app.channels.OrganizationDetailPageItem
import app.channels.PersonDetailPageItem
import app.channels.ProductDetailFragment
import app.channels.TicketPage
import app.channels.TrademarkDetailPage

import app.detail.DetailPageStickyHeaderConfig

import app.match.event.Code
import app.match.event.LabelPair

import app.section.SectionListFragment

import app.sections.HeaderBlock

import app.text.getToolbarElevation
import app.text.hideView
import app.text.setTextOrHide
import app.text.setToolbarElevation
import app.text.showView

import app.ui.binding.CollapsingHeaderBinding

import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils

import org.greenrobot.eventbus.EventBus

import sponsor.banner.BannerManager

import ui.types.RequestCode

/**
 * A universal fragment for displaying detail pages.
 */
class DetailPageFragment<T : Any> : SectionListFragment() {

    /**
     * Read once on first use; the entityTitle is the key of the posted contact and calendar
     * events.
     */
    private val itemId = lazy { (getPage<PageItem>() as DetailPageItem<*>?)?.entityTitle }
    /**
     * Header config last bound; updateHeader compares against it so an unchanged config is not
     * rebound.
     */
    private var lastHeader: DetailPageStickyHeaderConfig? = null
    /**
     * Set in onCreateView when bannerInfo is non-null; it gates header rebinding, app bar
     * expansion and restoring the toolbar elevation.
     */
    private var hasHeader: Boolean = false
    /**
     * Toolbar elevation saved before it is set to 0, restored in onDestroyView.
     */
    private var toolbarElevation: Float = 0f

    private var cyriVex: BannerManager? = null

    /**
     * Applies a header config to the collapsing header views: logo card style, logo and background
     * images, banner height and texts. It must run after the view is inflated, since it reads and
     * changes the layout params of the bound views.
     */
    private fun bindHeader(
            binding: CollapsingHeaderBinding,
            info: DetailPageStickyHeaderConfig,
            headerLayoutId: Int,
            contentLayoutId: Int,
    ) {
        // The toolbar is flattened while the header is shown, and its old elevation is kept for
        // onDestroyView.
        pageActivity.toolbar?.let {
            toolbarElevation = getToolbarElevation(it)
            setToolbarElevation(it, 0F)
        }

        val logoUrl = info.logoUrl
        val backgroundUrl = info.backgroundUrl
        val surTitle = info.supertitle
        val title = info.title
        val subtitle = info.subtitle
        val logoMode = info.logoMode
        val logoScaleType = info.logoScaleType ?: android.widget.ImageView.ScaleType.FIT_CENTER
        // A var because a missing background URL forces the SMALL size below.
        var backgroundSize = info.backgroundSize ?: DetailPageStickyHeaderConfig.BackgroundSize.MEDIUM

        when (logoMode) {
            DetailPageStickyHeaderConfig.LogoMode.DEFAULT -> {
                binding.card.showView()
                binding.spacer.hideView()
            }
            DetailPageStickyHeaderConfig.LogoMode.ROUND -> {
                binding.card.showView()
                binding.spacer.hideView()
                // A corner radius of half the card width turns the card into a circle.
                binding.card.radius = binding.card.layoutParams.width / 2F
                binding.card.strokeWidth = AppUtils.dpToPx(5F)
            }
            // Without a logo, the banner drops its bottom margin and the spacer takes the card's
            // place.
            DetailPageStickyHeaderConfig.LogoMode.NONE -> {
                binding.card.hideView()
                val layoutParams =
                        binding.banner.layoutParams as FrameLayout.LayoutParams
                layoutParams.bottomMargin = 0
                binding.spacer.showView()
            }
            else -> {
                // ignore
            }
        }
        binding.image.scaleType = logoScaleType
        // With no logo URL the page's headerLayoutId is set as the image resource; otherwise Coil
        // loads the URL asynchronously into the view.
        if (logoUrl == null) {
            binding.image.setImageResource(headerLayoutId)
        } else {
            coil.Coil.imageLoader(binding.image.context).enqueue(
                coil.request.ImageRequest.Builder(binding.image.context).data(logoUrl).target(binding.image)
                    .build()
            )
        }
        // A missing background also shrinks the banner to the SMALL height.
        if (backgroundUrl == null) {
            backgroundSize = DetailPageStickyHeaderConfig.BackgroundSize.SMALL
            binding.banner.setImageResource(contentLayoutId)
        } else {
            coil.Coil.imageLoader(binding.banner.context).enqueue(
                coil.request.ImageRequest.Builder(binding.banner.context).data(backgroundUrl).target(binding.banner)
                    .build()
            )
        }
        val toolbarHeight = AppUtils.getActionBarHeight(context)
        val availableHeight: Int = AppUtils.getScreenHeight()
        val width: Int = AppUtils.getScreenWidth()
        val defaultHeight = (availableHeight - toolbarHeight) / 2
        // The height derives from screen width; for example, with a width of 1080, SMALL gives
        // 540, MEDIUM gives 1080/1.618 truncated to 667, and LARGE gives 1080*0.96 truncated to
        // 1036.
        val headerHeight = when (backgroundSize) {
            DetailPageStickyHeaderConfig.BackgroundSize.SMALL -> width / 2
            DetailPageStickyHeaderConfig.BackgroundSize.MEDIUM -> (width / 1.618).toInt()
            DetailPageStickyHeaderConfig.BackgroundSize.LARGE -> (width * 0.96).toInt()
        }
        // Reassigning layoutParams makes the view apply the new height.
        val layoutParams = binding.banner.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = headerHeight
        binding.banner.layoutParams = layoutParams

        binding.subtitleView.setTextOrHide(surTitle)
        // Line breaks and the whitespace around them collapse to a single space, so "Hall \n 3"
        // becomes "Hall 3".
        binding.captionView.setTextOrHide(
                title?.replace(Regex("\\s*\n\\s*"), " "))
        binding.titleView.setTextOrHide(
                subtitle?.replace(Regex("\\s*\n\\s*"), " "))
        binding.header.bind(info, headerLayoutId)
    }

    /**
     * When data is present, the picked contact URI is queried for its _ID, and if a row comes back
     * that id is posted with the item key. If the URI or the activity is null, nothing is posted.
     */
    @Suppress("DEPRECATION")
    private fun handleContactResult(resultCode: Int, data: Intent?) {
        if (data == null) {
            // without result data, the event is posted without a contact id after a short delay
            Handler(Looper.getMainLooper()).postDelayed({
                postContactEventDelayed(this)
            }, 500)
        } else if (data.data != null && activity != null) {
            // Only the _ID column is requested, and the cursor is closed whether or not a row was
            // found.
            val cursor = activity!!.contentResolver.query(data.data!!, arrayOf(
                ContactsContract.Contacts._ID), null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val idIndex = cursor.getColumnIndex(ContactsContract.Contacts._ID)
                    val id = cursor.getString(idIndex)
                    Log.i("DetailPageFragment", id)
                    EventBus.getDefault().post(LabelPair(itemId.value, id))
                }
                cursor.close()
            }
        }

    }

    /**
     * Posts the item key with a null contact id.
     */
    private fun postContactEventDelayed(fragment: DetailPageFragment<*>) {
        EventBus.getDefault().post(LabelPair(fragment.itemId.value, null))
    }

    private fun postCalendarEventDelayed(fragment: DetailPageFragment<*>) {
        fragment.postCalendarEvent()
    }

    private fun postCalendarEvent() {
        EventBus.getDefault().post(Code(itemId.value))
    }

    /**
     * Maps the page item's type to a label and registers a sponsor splash banner place named from
     * the label and entityTitle; an OrganizationDetailPageItem titled X gives
     * "organization_details_X_SponsorSplashscreen". If no type matches, pageLabel stays null and
     * the name starts with "null".
     */
    private fun initCyriVex(detailPage: DetailPageItem<T>) {
        val repo = AppHolder.database.activityTracker
        val bannerManager = repo.activity
        val cyriVexProvider = AppHolder.database.cyriVexProvider
        var pageLabel: String? = null

        if (detailPage is OrganizationDetailPageItem) {
            pageLabel = "organization"
        } else if (detailPage is ProductDetailFragment) {
            pageLabel = "product"
        } else if (detailPage is TrademarkDetailPage) {
            pageLabel = "trademark"
        } else if (detailPage is NewsDetailFragment) {
            pageLabel = "news"
        } else if (detailPage is EventDetailViewModel) {
            pageLabel = "event"
        } else if (detailPage is JobOfferFragment) {
            pageLabel = "joboffer"
        } else if (detailPage is EventDatePage) {
            pageLabel = "date"
        } else if (detailPage is PersonDetailPageItem) {
            pageLabel = "person"
        } else if (detailPage is TicketPage) {
            pageLabel = "ticket"
        }
        val entName: String? = detailPage.entityTitle

        // cyriVex is built before the place is created so showPlace has a target; a null place
        // shows nothing.
        cyriVex = BannerManager.createEmptyBinding().setActivity(bannerManager).setBannerHandler(cyriVexProvider).build()
        cyriVexProvider.createSplashBannerPlace(pageLabel + "_details_" + entName + "_SponsorSplashscreen")?.let {
            cyriVex?.showPlace(it)
        }
    }

    private fun updateHeader() {
        // Rebinds the header on resume when the page's header config has changed. It returns early
        // without a page item, a view or bannerInfo.
        @Suppress("UNCHECKED_CAST") val detailPage = getPage<PageItem>() as DetailPageItem<T>? ?: return
        val rootView = view ?: return
        val info = detailPage.bannerInfo
        if (info != null) {
            // The first HeaderBlock decides whether a logo is shown, and without one the default
            // HeaderBlock's showLogo applies. A hidden logo becomes a copy of the config with
            // LogoMode.NONE.
            val showLogo = detailPage.blockList.find { it is HeaderBlock }?.let {
                (it as HeaderBlock).showLogo
            } ?: HeaderBlock().showLogo

            val updatedInfo = if (!showLogo) info.copy(logoMode = DetailPageStickyHeaderConfig.LogoMode.NONE) else info

            // Config equality skips a redundant rebind.
            if (updatedInfo == lastHeader) return
            lastHeader = updatedInfo
            val binding = CollapsingHeaderBinding.bind(rootView)
            bindHeader(binding, updatedInfo, detailPage.headerLayoutId, detailPage.contentLayoutId)
        }
    }

    override fun scrollTo(position: Int, callback: (() -> Unit)?) {
        super.scrollTo(position, callback)
        if (hasHeader) {
            val root = view ?: return
            // Expands the app bar with animation when scrolling to the top and collapses it for
            // any other position.
            CollapsingHeaderBinding.bind(root).appBar.setExpanded(position == 0, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes only reach super.
        when {
            requestCode == RequestCode.ADD_CONTACT_REQUEST_CODE.requestCode -> {
                handleContactResult(resultCode, data)
            }
            requestCode == RequestCode.CALENDAR_REQUEST_CODE.requestCode -> {
                // the calendar event is posted after a short delay
                Handler(Looper.getMainLooper()).postDelayed({
                    postCalendarEventDelayed(this)
                }, 1000)
            }
        }
        // super runs for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a page item the fragment cannot show anything, so markRedirected() is called.
        if (getPage<PageItem>() == null) {
            Log.e("DetailPageFragment", "no detail page item found")
            markRedirected()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The view is built only if a page item exists and loadEntityIfAvailable returns true;
        // otherwise the fragment is redirected and no view is returned.
        @Suppress("UNCHECKED_CAST") val detailPage = getPage<PageItem>() as DetailPageItem<T>?
        if (detailPage != null && detailPage.loadEntityIfAvailable()) {
            // The return value of super is not used; the layout inflated below is returned
            // instead.
            super.onCreateView(inflater, container, savedInstanceState)
            val info = detailPage.bannerInfo
            hasHeader = info != null
            val layoutId = if (hasHeader) {
                LayoutIds.fragment_detail_page_header
            } else {
                LayoutIds.fragment_detail_page
            }
            val rootView = inflater.inflate(
                layoutId,
                container,
                false
            )
            // Registers with the page activity under ViewIds.detail_page for the view's lifecycle.
            pageActivity.registerLifecycleListener(
                viewLifecycleOwner,
                ViewIds.detail_page
            )
            if (info != null) {
                val showLogo = detailPage.blockList.find { it is HeaderBlock }?.let {
                    (it as HeaderBlock).showLogo
                } ?: HeaderBlock().showLogo

                val updatedInfo = if (!showLogo) info.copy(logoMode = DetailPageStickyHeaderConfig.LogoMode.NONE) else info

                // Stored so that the first onResume sees an equal config and does not bind the
                // header a second time.
                lastHeader = updatedInfo
                val binding = CollapsingHeaderBinding.bind(rootView)
                bindHeader(binding, updatedInfo, detailPage.headerLayoutId, detailPage.contentLayoutId)
            }
            // A failing banner setup is logged and markRedirected() is called, but the inflated view
            // is still returned.
            try {
                initCyriVex(detailPage)
            } catch (e: Exception) {
                Log.e("DetailPageFragment", "init banner helpers failed", e)
                markRedirected()
            }
            return rootView
        } else {
            markRedirected()
            return null
        }
    }

    override fun getTitle2(): CharSequence? {
        // Returns an empty string when the page has a section with items, otherwise null,
        // including when there is no page item.
        @Suppress("UNCHECKED_CAST") return if ((getPage<PageItem>() as DetailPageItem<T>?)?.hasSectionWithItems() == true) "" else null
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the banners built in initCyriVex.
        cyriVex?.destroy()

        val toolbar = pageActivity.toolbar
        // Restores the elevation saved in bindHeader.
        if (hasHeader) setToolbarElevation(toolbar, toolbarElevation)
    }

    override fun onResume() {
        super.onResume()
        if (hasHeader) {
            updateHeader()
        }
    }

    override fun onStart() {
        super.onStart()
        // Banner places are shown each time the fragment starts.
        cyriVex?.showAllPlaces()
    }

    override fun onStop() {
        super.onStop()
        // Stops the banner timer and drops its views while the fragment is not visible; onStart
        // shows them again.
        cyriVex?.cancelTimer()
        cyriVex?.clearViews()
    }

    companion object
}
