/*
 * Two-tab pager page: a "my scans" QR scanner tab and a participant scanner tab, both built by
 * pageManager. It supplies the tab and pager view IDs to the base pager class, and its title falls
 * back to a fixed string resource.
 */
package app.scanner

import app.action.PageItem
import app.action.PageItemBuilder
import de.elmenex.messeapp.core.fragments.pager.ViewPagerFragment
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.tools.AppUtils
import org.androidannotations.annotations.EFragment

/**
 * Page with tabs
 *
 */
@EFragment(resName = "tabbed_viewpager")
open class TabbedViewPagerFragment : ViewPagerFragment() {

    private val tabLayoutResId = R.id.tabLayout
    private val pagerResId = R.id.pager

    override val tabLayoutId: Int get() = tabLayoutResId

    override val viewPagerResId: Int get() = pagerResId

    /**
     * The QR scanner builder comes first, followed by the participant scanner builder.
     */
    override suspend fun loadPageItems(): List<PageItemBuilder<*, out PageItem>> {
        return listOf(
            pageManager.getQrScannerPageItemBuilder().withTitle(R.string.tab_my_scans),
            pageManager.getScannerPageBuilder().withTitle(R.string.tab_participant_scanner))
    }

    /**
     * The string resource is used only when the base class returns a null title.
     */
    override fun getTitle2(): CharSequence {
        return super.getTitle2()
            ?: AppUtils.resString(R.string.fragment_qr_code_viewpager_title)
    }

}
