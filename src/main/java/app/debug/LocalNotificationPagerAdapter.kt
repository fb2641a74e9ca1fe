/*
 * Supplies the pages of the local-notification debug pager, one page per PageType constant. Page
 * order follows the enum's declaration order. getItemCount returns the number of constants, and
 * createFragment maps a position to the constant at that index and then to a fresh page fragment.
 * Reordering or adding constants therefore reorders or adds pages, and the when in createFragment
 * must name every constant.
 */
package app.debug

import androidx.viewpager2.adapter.FragmentStateAdapter
import de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewPagerFragment
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.ComposeViewFragment
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugBeaconDetailsFragment
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugFilterLogFragment
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugRegionFragment
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTemplateListFragment
import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.DebugTriggerFragment

class LocalNotificationPagerAdapter(fragment: LocalNotificationDebugMenuViewPagerFragment) : FragmentStateAdapter(fragment) {
    /**
     * Each title is a display label. This adapter does not read it.
     */
    enum class PageType(val title: String) {
        INBOUND_FILTER("Inbound filter"),
        GEOFENCE_EVENTS("Geofence events"),
        TEMPLATES("Templates"),
        GEOFENCES("Geofences"),
        FILTER_LOG("Filter log"),
    }

    /**
     * The position indexes values() directly, so position 2 gives TEMPLATES and a new
     * DebugTemplateListFragment.
     */
    override fun createFragment(position: Int): ComposeViewFragment = when (PageType.values()[position]) {
        PageType.INBOUND_FILTER -> DebugTriggerFragment.newInstance()
        PageType.GEOFENCE_EVENTS -> DebugBeaconDetailsFragment.newInstance()
        PageType.TEMPLATES -> DebugTemplateListFragment.newInstance()
        PageType.GEOFENCES -> DebugRegionFragment.newInstance()
        PageType.FILTER_LOG -> DebugFilterLogFragment.newInstance()
    }

    override fun getItemCount(): Int = PageType.values().size
}
