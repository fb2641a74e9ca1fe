package app.sections2

import android.util.Log
import android.view.View
import android.widget.ImageView
import app.section.BindableSectionItem
import app.section.SectionItemViewHolder
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.ViewIds
import sponsor.banner.BannerManager

class CyriVexSection(
    name: String? = null,
    private val bannerId: String
) : BindableSectionItem<CyriVexSection.BannerHolder>(name) {
    private var cyriVex: BannerManager? = null
    private val layoutId: Int = LayoutIds.section_sponsor_banner

    // Banners are shown at the page's resume and stopped at its pause.
    override fun onResume() {
        super.onResume()
        cyriVex?.showAllPlaces()
    }
    override fun getLayoutId() = layoutId
    override fun hasContent() = true
    override fun onStart() {
        super.onStart()
        cyriVex?.showAllPlaces()
    }
    override fun onPause() {
        super.onPause()
        cyriVex?.cancelTimer()
        cyriVex?.clearViews()
    }
    override fun bindHolder(holder: BannerHolder) {
        val activity = AppHolder.database.activityTracker.activity
        // Without a current activity no banner is built and cyriVex keeps its previous
        // value.
        if (activity != null) {
            val sponsorProvider = AppHolder.database.cyriVexProvider
            val cyriVex = BannerManager.createEmptyBinding().setActivity(activity).setBannerHandler(sponsorProvider).build()
            // The place id combines the page id and bannerId, so the same bannerId on different
            // pages gets separate places, e.g. "home_top_CyriVex".
            val place = sponsorProvider.createBannerPlace(pageItem.pageId + "_" + bannerId + "_CyriVex", "CyriVex")
            cyriVex.addPlace(place)
            cyriVex.bindView(holder.image, place)
            cyriVex.showAllPlaces()
            this.cyriVex = cyriVex
        } else {
            Log.i("BannerSection", "no activity context, banner not shown")
        }
    }
    override fun createViewHolder(view: View) = BannerHolder(view)
    override fun unbindHolder(holder: BannerHolder) {
        super.unbindHolder(holder)
        // Setting the reference to null after destroy turns the later ?. lifecycle calls into
        // no-ops until the next bind.
        cyriVex?.destroy()
        cyriVex = null
    }

    class BannerHolder(view: View) : SectionItemViewHolder(view) {
        val image: ImageView = view.findViewById(ViewIds.banner)
    }

    companion object
}
