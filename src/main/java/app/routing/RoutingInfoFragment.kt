/*
 * Shows the details of the first Exhibitor record found in the page activity's Realm. It displays
 * a joined address text and two cards listing pages resolved from the record's categories and
 * tags. loadRoutingInfo runs once the views exist: it loads the record, binds the views and only
 * then installs click handlers, because both steps read binding and routingInfo. Tapping the
 * address opens a Google Maps query built from the same fields, and a long press shows a copy menu
 * for the address text. Each card row opens its page when tapped.
 */
package app.routing

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.action.AppComponent
import app.action.PageItem
import text.TextUtils2
import app.routing.edge.Exhibitor
import app.text.hideView
import app.ui.binding.TitledCardsBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.UiHelper
import de.elmenex.messeapp.core.view.TitledCardView
import org.androidannotations.annotations.AfterViews
import org.androidannotations.annotations.EFragment

@EFragment(resName = "fragment_routing_info")
open class RoutingInfoFragment : HiltRoutingInfoBase() {

    private lateinit var routingInfo: Exhibitor
    private lateinit var binding: TitledCardsBinding

    private fun bindRoutingViews() {
        binding = TitledCardsBinding.bind(requireView())

        with(routingInfo) {
            // Combines the five contact fields into the one text that copyAddress later copies.
            binding.routingFairgroundAddress.text = AppUtils.joinNonEmptyLines(title, phone, email, website, address)
        }

        val appComponent = AppHolder.database.pageManager
        populateCards(appComponent, routingInfo.categories, binding.routingArrivalCard)
        populateCards(appComponent, routingInfo.tags, binding.routingDepartureCard)
    }

    /**
     * Builds the rows of one card from page ids. Rows share an icon column if any resolved page
     * has a sourceId, dividers go between rows, and each row opens its page on tap.
     */
    private fun populateCards(appComponent: AppComponent,
                              listenerIds: List<String>,
                              card: TitledCardView) {
        // If there are no ids passed to this function, hide the card view and return
        if (listenerIds.isEmpty()) {
            hideView(card)
            return
        }

        // Convert list of ids to a list of PageItems
        val listeners = mutableListOf<PageItem>()
        // Ids that findListener cannot resolve are skipped. The rest keep the order of
        // listenerIds.
        listenerIds.forEach { listenerId ->
            appComponent.findListener(listenerId)?.let { listener ->
                listeners.add(listener)
            }
        }

        // As soon as one list item has an icon, icon views are shown for all items
        var hasIcon = false
        // Example: with three pages where only the second has a sourceId, hasIcon becomes true and
        // all three rows keep their icon view.
        listeners.forEach { listener -> if (listener.sourceId != null) hasIcon = true }

        listeners.forEachIndexed { i, listener ->
            // Add divider between list items
            if (i != 0) { card.addContentView(LayoutIds.e0) }

            val listItem = card.addContentView(LayoutIds.X2)
            val title = listItem.findViewById<TextView>(ViewIds.Eb)
            val description = listItem.findViewById<TextView>(ViewIds.t9)
            val icon = listItem.findViewById<ImageView>(ViewIds.s4)

            AppUtils.setTextOrHide(listener.title, title)
            AppUtils.setTextOrHide(listener.subtitle, description)

            // hasIcon is true whenever any sourceId is set, so this hides the icon only when no
            // page in the card has one. Otherwise, pages without a sourceId still call findIcon
            // with null.
            if (listener.sourceId == null && !hasIcon) {
                hideView(icon)
            } else {
                icon.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                icon.setImageDrawable(AppHolder.database.iconProvider.findIcon(listener.sourceId))
            }

            listItem.setOnClickListener { v: View ->
                openPage(listener, v)
            }
        }
    }

    private fun openPage(pageItem: PageItem, view: View) {
        pageItem.open()
    }

    @AfterViews fun loadRoutingInfo() {
        // If the Realm holds no Exhibitor, the function returns here, so neither the views nor the
        // click handlers are set up.
        routingInfo =  pageActivity.realm
                .where(Exhibitor::class.java)
                .findFirst() ?: return
        bindRoutingViews()
        setupClickListeners()
    }

    override fun getTitle2(): CharSequence = AppUtils.resString(StringIds.db)

    /**
     * Must run after bindRoutingViews, because it uses binding, which that method assigns.
     */
    private fun setupClickListeners() {
        binding.listLayout.setOnClickListener { v: View ->
            openMapsDirections(this, v)
        }

        binding.listLayout.setOnLongClickListener { v: View ->
            copyAddress(this, v)
        }
    }

    private fun openMapsDirections(fragment: RoutingInfoFragment, view: View) {
        fragment.run {
            // The query is filled with the same five fields as the address text, in the same
            // order, title through address.
            val coords = TextUtils2.format("https://maps.google.com/maps?q=%s, %s, %s %s, %s",
                    routingInfo.title, routingInfo.phone, routingInfo.email, routingInfo.website, routingInfo.address)
            AppUtils.startActivityOnUi(Intent(Intent.ACTION_VIEW, Uri.parse(coords)))
        }
    }

    private fun copyAddress(fragment: RoutingInfoFragment, view: View): Boolean {
        fragment.run {
            val title = ""
            // Copy the fairground address text
            val content = binding.routingFairgroundAddress.text

            context?.let { UiHelper.showCopyMenu(it, view, title, content) }
        }

        // Returning true marks the long click as handled, whether or not a context was available
        // for the copy menu.
        return true
    }
}
