/*
 * Shows the user's favourite exhibitors as tabbed pages, one page per interest group, each page a
 * grid of cards with a selection mark. The activity-scoped profile view model supplies profile
 * state and the selected ids and receives click events. The fragment-scoped favorites view model
 * groups the profile's interests into titled lists. Data flows from the observed state into a
 * SectionAdapter, which builds one ItemAdapter per page. A click restyles the tapped card
 * directly, and the same exhibitor's card on other pages is refreshed through payload
 * notifications.
 */
package editprofile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.profile.editor.EditUserProfilePageState
import app.profile.editor.ProfileEvent
import app.text.hideView
import app.text.layoutInflater
import app.text.showView
import app.ui.binding.AppBarTabsBinding
import app.ui.binding.ProfileCardBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.ResourceIdsMany
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.presentation.profile.EditUserProfileViewModel
import de.elmenex.messeapp.core.presentation.profile.pages.EditUserProfileFavoritesViewModel
import de.elmenex.messeapp.core.tools.AppUtils

class FavoritesFragment : InjectableFavoritesFragment() {

    companion object {
        fun create() = FavoritesFragment()
    }

    private val profileViewModel by activityViewModels<EditUserProfileViewModel>()
    private val favoritesViewModel by viewModels<EditUserProfileFavoritesViewModel>()
    /**
     * The last state that was rendered. The observer compares its userProfile with each new
     * emission to skip rebuilding the pages when nothing changed.
     */
    var currentProfile: EditUserProfilePageState? = null
    /**
     * Grid column count, computed once per fragment instance: a screen width below 640 gives 3
     * columns (for example 600 gives 3), anything else gives 4.
     */
    val spanCount by lazy {
        if (AppUtils.getScreenWidth() < 640) 3 else 4
    }

    @Suppress("NAME_SHADOWING")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Cleared so that the first emission after the view is recreated always rebuilds the
        // pages, even if the profile is unchanged.
        currentProfile = null
        with(AppBarTabsBinding.inflate(inflater, container, false)) {
            profileViewModel.stateLiveData.observe(viewLifecycleOwner) {
                // skip the update when the user profile did not change
                if (it.userProfile == currentProfile?.userProfile) {
                    return@observe
                }
                currentProfile = it
                // Each value is a pair of a title and its exhibitors. The title becomes the tab
                // text and the exhibitors become that page's cards.
                val interestAndExhibitorMap = favoritesViewModel.groupByInterest(it.userProfile.interests)
                val exhibitorData = interestAndExhibitorMap.values.map { (_, bravano) ->
                    bravano.map { GridItem(it.id, it.avatarUrl, ResourceIdsMany.organization_placeholder, it.name) }
                }
                // With no interest groups, only the empty indicator is shown and no adapter or
                // tabs are set up.
                if (interestAndExhibitorMap.values.isEmpty()) {
                    emptyIndicator.layout.showView()
                    contentLayout.hideView()
                } else {
                    emptyIndicator.layout.hideView()
                    contentLayout.showView()
                    with(titleView) {
                        text = AppUtils.resString(StringIds.profile_favorites_title).uppercase()
                    }
                    // Kept by reference in both adapters; every card decides its highlighted state
                    // by membership in this collection when it is bound or restyled.
                    val initiallySelectedIds = profileViewModel.selectedFavoriteIds
                    viewPager.adapter = SectionAdapter(exhibitorData, initiallySelectedIds) { clickedItem ->
                        profileViewModel.handleEvent(ProfileEvent.ExhibitorClicked(clickedItem.id))
                        // The clicked card restyles itself in its own click listener, so only
                        // pages other than the current one need a notification.
                        val currentSection = viewPager.currentItem
                        // find the clicked item's position in every other section that contains it
                        val sectionChanges = exhibitorData
                            .mapIndexed { index, gridItems -> index to gridItems.indexOfFirst { it.id == clickedItem.id } }
                            .filter { (section, position) -> section != currentSection && position >= 0 }
                            .toMap()
                        // refresh the item's selection state in those sections
                        for ((section, position) in sectionChanges) {
                            // The position inside the page is passed as the payload.
                            // SectionAdapter reads it back and forwards a refresh to that single
                            // card, so the page's inner adapter is not replaced.
                            viewPager.adapter?.notifyItemChanged(section, position)
                        }
                    }
                    // Tab positions map to the same value order as exhibitorData, so tab n is
                    // titled with the first element of the n-th group.
                    TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                        with(tab) {
                            text = interestAndExhibitorMap.values.toList()[position].first
                        }
                    }.attach()
                }
            }
            return root
        }
    }

    private inner class GridItem(
        val id: String,
        val subtitle: String?,
        val placeholderRes: Int,
        val name: String
    )

    /**
     * Outer adapter for the pager: each item is a whole page holding its own grid, with items[n]
     * supplying the cards of page n.
     */
    private inner class SectionAdapter(
        private val items: List<List<GridItem>>,
        private val selectedGridItemIds: Collection<String>,
        private val onItemCheckedChange: (GridItem) -> Unit
    ) : RecyclerView.Adapter<SectionAdapter.SectionViewHolder>() {

        /**
         * The page's root view is the RecyclerView itself, passed both as the holder's view and as
         * recycler.
         */
        inner class SectionViewHolder(rootView: View, val recycler: RecyclerView) : RecyclerView.ViewHolder(rootView)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
            val sideSpacing = AppUtils.dpToPx(8f)
            val bottomSpacing = AppUtils.dpToPx(80f)
            val recycler = with(RecyclerView(parent.context)) {
                layoutParams = ViewPager.LayoutParams()
                // Bottom padding is 80dp against 8dp elsewhere. With clipToPadding off, cards
                // scroll through the padded area instead of being cut at its edge.
                setPadding(sideSpacing, sideSpacing, sideSpacing, bottomSpacing)
                clipToPadding = false
                with(GridLayoutManager(parent.context, spanCount)) {
                    layoutManager = this
                }
                this
            }
            return SectionViewHolder(recycler, recycler)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
            // A full bind replaces the page's inner adapter, which resets that page's grid
            // contents.
            holder.recycler.adapter = ItemAdapter(items[position], selectedGridItemIds, onItemCheckedChange)
        }

        override fun onBindViewHolder(holder: SectionViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                // Only the latest payload is used; it is the card position sent from the click
                // handler and is refreshed with a Unit payload so the card takes the
                // selection-only path.
                val referencePosition = payloads.last() as Int
                holder.recycler.adapter?.notifyItemChanged(referencePosition, Unit)
            }
        }
    }

    private inner class ItemAdapter(
        val items: List<GridItem>,
        private val selectedGridItemIds: Collection<String>,
        val onItemClickListener: (GridItem) -> Unit
    ) : RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        inner class ItemViewHolder(val binding: ProfileCardBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                // The item is looked up by bindingAdapterPosition at click time, so the listener
                // set once in init follows whichever item the holder is currently bound to.
                binding.card.setOnClickListener { view ->
                    val clickedItem = items[bindingAdapterPosition]
                    onItemClickListener(clickedItem)
                    // Restyles this card immediately after the event is sent to the view model,
                    // without waiting for a rebind.
                    binding.updateSelection(clickedItem.id)
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
            val binding = ProfileCardBinding.inflate(parent.layoutInflater, parent, false)
            return ItemViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            with(holder.binding) {
                // The request is cancelled before the placeholder is set, so a pending load
                // started for a previous item on this recycled view cannot replace the placeholder
                // later.
                if (item.subtitle.isNullOrBlank()) {
                    Picasso.get().cancelRequest(rightIcon)
                    rightIcon.setImageResource(item.placeholderRes)
                } else {
                    Picasso.get().load(item.subtitle).into(rightIcon)
                }
                titelList.text = item.name
                updateSelection(item.id)
            }
        }

        /**
         * Any payload means only the selection style changes; the image is not reloaded and the
         * title is not reset.
         */
        override fun onBindViewHolder(holder: ItemViewHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isEmpty()) {
                super.onBindViewHolder(holder, position, payloads)
            } else {
                holder.binding.updateSelection(items[position].id)
            }
        }

        /**
         * Selected cards get a 2dp stroke, a visible check mark and accent title text; unselected
         * cards get no stroke, a hidden check and secondary text colour.
         */
        fun ProfileCardBinding.updateSelection(itemId: String) {
            if (itemId in selectedGridItemIds) {
                content.strokeWidth = AppUtils.dpToPx(2f)
                imgCheck.showView()
                titelList.setTextColor(AppUtils.resColor(ColorRes2.colorAccent))
            } else {
                content.strokeWidth = 0
                imgCheck.hideView()
                titelList.setTextColor(AppUtils.resColor(ColorRes2.colorTextSecondary))
            }
        }
    }
}
