/*
 * Ticket wallet screen that embeds the ticket list page hidden in its container and shows or hides
 * an info panel once that list reports it has loaded. The list item is built in onViewCreated, and
 * a Summary event whose value matches its fragment tag decides whether the panel shows. Events
 * arrive only between onResume and onPause, while the fragment is registered on the default
 * EventBus. The shop menu entry appears only if the shop URL string is not blank.
 */
package app.syviria

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.action.PageItem
import app.model.Summary
import app.text.hideView
import app.text.showView
import app.ui.binding.DialogBinding
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.MenuRes2
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.list.PageItemEmbedder
import de.elmenex.messeapp.core.tools.AppUtils
import document.DocumentEntry
import org.androidannotations.annotations.EFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import de.elmenex.messeapp.core.entryPoint

@EFragment(resName = "fragment_ticket_wallet")
open class TicketWalletFragment : SyviRiaBaseFragment()
{
    private val ticketShopUrl = AppUtils.resString(StringIds.ticket_shop_url)

    private lateinit var viewBinding: DialogBinding

    private lateinit var ticketListPageItem: PageItem

    /**
     * return the custom tab title
     *
     * @return the custom title
     */
    override fun getTitle2(): String? = AppUtils.resString(StringIds.ticket_wallet_title)

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
    {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(MenuRes2.ticket_wallet, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DialogBinding.inflate(inflater)
        setHasOptionsMenu(!ticketShopUrl.isBlank())
        return viewBinding.root
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onListLoadedEvent(event: Summary)
    {
        // Summary events from other lists are ignored. ticketListPageItem is already set here
        // because onViewCreated runs before onResume registers this subscriber.
        if (event.value != ticketListPageItem.fragmentTag) return
        if (shouldShowWalletInfo())
            viewBinding.content.showView()
        else
            viewBinding.content.hideView()

        // The click listener is set again on every matching event and replaces the previous one.
        viewBinding.button.setOnClickListener {
            dismissWalletInfo(it)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean
    {
        if (item.itemId == ViewIds.ticket_shop)
            AppUtils.openUrl(ticketShopUrl)
        // The shop item opens the URL but still falls through to super, and super's result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause()
    {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume()
    {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        if (!isAdded) return

        ticketListPageItem = entryPoint.pageManager().ticketListFragmentBuilder.build()
        PageItemEmbedder(viewLifecycleOwner, parentFragmentManager)
            .embedPageHidden(ticketListPageItem, ViewIds.ticket_list_container)
    }

    private fun dismissWalletInfo(view: View?)
    {
        // Storing false makes shouldShowWalletInfo return false from now on, so the panel stays
        // hidden on later loads.
        AppUtils.getPrefs().edit().putBoolean("showTicketWalletInfo", false).apply()
        viewBinding.content.hideView()
    }

    private fun shouldShowWalletInfo(): Boolean
    {
        AppHolder.database.getRealm().use {
            // Example: with the preference unset, the default is true, and the panel shows only if
            // at least one DocumentEntry has a null unlockDateTime. With the preference false, the
            // result is false and no count is run.
            val shouldShow: Boolean = if (!AppUtils.getPrefs().getBoolean("showTicketWalletInfo", true)) false
            else
                it.where(DocumentEntry::class.java).isNull("unlockDateTime").count() > 0

            return shouldShow
        }
    }

    companion object
}
