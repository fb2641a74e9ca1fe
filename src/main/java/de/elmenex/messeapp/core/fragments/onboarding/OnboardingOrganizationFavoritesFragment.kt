/*
 * Builds an onboarding screen where organizations are grouped into tabs by root interest, and the
 * user taps organizations to toggle them. onCreateView puts the organizations from the view model
 * into one list per root interest. It hands those lists to a pager adapter, where each page is its
 * own grid RecyclerView. One click lambda, shared by every grid, toggles the organization id in
 * viewModel.initialOrganizationIds. An organization can appear in several tabs, so the lambda also
 * sends the item's index as a payload to the other pages, letting their grids redraw only the
 * check state. Tapping the title completes onboarding and finishes the activity with RESULT_OK.
 */
package de.elmenex.messeapp.core.fragments.onboarding

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.data.model.MatchEntity
import app.text.hideView
import app.text.layoutInflater
import app.text.showView
import app.ui.binding.ProfileCardBinding
import app.ui.binding.TabbedPagerBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.ColorRes2
import de.elmenex.messeapp.core.Drawables
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.viewmodels.OnboardingViewModel

class OnboardingOrganizationFavoritesFragment : OnboardingOrganizationFavoritesHiltFragment() {

    private val viewModel by navGraphViewModels<OnboardingViewModel>(ViewIds.onboardingNavGraph)

    /**
     * Computed once per fragment instance: 3 columns when AppUtils.getScreenWidth() is below 640,
     * otherwise 4.
     */
    val columnCount: Int by lazy {
        if (AppUtils.getScreenWidth() < 640) 3 else 4
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val rootInterests = viewModel.fetchRootInterests()

        // associateBy keeps the insertion order of rootInterests, so the map's values line up with
        // the tab positions that TabLayoutMediator labels from rootInterests[pos].
        val interestsMap =
            rootInterests.associateBy({ it.key }, { mutableListOf<MatchEntity>() })
        for (organization in viewModel.getBravano()) {
            // With matching enabled, each binding is bucketed under its category's parent key,
            // otherwise under its own key. Null parent keys are dropped by mapNotNull, and keys
            // outside the root interests are ignored by the ?.add.
            organization.categoryBindings
                .mapNotNull { if (viewModel.isMatchEnabled) it.category.parent?.key else it.category.key }
                .forEach {
                    interestsMap[it]?.add(organization)
                }
        }

        // Produces one GridItem list per tab, in the same order as the map's values.
        val items = interestsMap.values.map { item ->
            item.map {
                GridItem(it.id, it.avatarUrl, Drawables.organizationPlaceholder, it.name)
            }
        }

        val binding = TabbedPagerBinding.inflate(inflater, container, false)
        val initialChecked = viewModel.initialOrganizationIds

        // Suppose the tapped organization sits at index 5 of tab 2 while tab 0 is showing. The
        // pager then receives notifyItemChanged(2, 5), and CategoryRowAdapter forwards 5 to that
        // page's grid. The current tab is skipped because the clicked ItemHolder rebinds itself
        // right after this lambda returns.
        val onClickListener: (GridItem) -> Unit = { gridItem ->
            viewModel.initialOrganizationIds.run {
                if (contains(gridItem.id))
                    remove(gridItem.id)
                else
                    add(gridItem.id)
            }

            // notify all tabs except current one
            val currentItem = binding.pager.currentItem
            items.mapIndexed { index, tabItems ->
                index to tabItems.indexOfFirst { it.id == gridItem.id }
            }.filter { it.first != currentItem && it.second >= 0 }
                .toMap()
                .forEach { (index, itemIndex) ->
                    binding.pager.adapter?.notifyItemChanged(
                        index,
                        itemIndex
                    )
                }
        }

        binding.pager.adapter = CategoryRowAdapter(items, initialChecked, onClickListener)
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, pos ->
            tab.text = rootInterests[pos]?.name
        }.attach()
        binding.titleText.setOnClickListener {
            viewModel.completeOnboarding()
            pageActivity.apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // keep the menu button clear of the status bar
        val topInset = AppUtils.getStatusBarHeight()
        // The margin is only overridden when a status bar height is reported.
        if (topInset > 0) {
            (binding.menuButton.layoutParams as ConstraintLayout.LayoutParams).topMargin = topInset
        }

        return binding.root
    }

    private class GridItem(
        val id: String,
        val imageUrl: String?,
        @DrawableRes val placeholderRes: Int,
        val name: String
    )

    /**
     * Each pager page wraps a grid RecyclerView that holds the organizations of one root interest.
     */
    private inner class CategoryRowAdapter(
        private val items: List<List<GridItem>>,
        private val checked: Collection<String>,
        private val onClickListener: (GridItem) -> Unit
    ) : RecyclerView.Adapter<CategoryRowAdapter.RowHolder>() {

        override fun onBindViewHolder(
            holder: CategoryRowAdapter.RowHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            // The payload is the organization's index within this page. It is forwarded with a
            // Unit payload, so OrganizationAdapter refreshes the selection state without reloading
            // the image.
            if (payloads.isNotEmpty()) {
                (payloads.first() as Int).let {
                    holder.recycler.adapter?.notifyItemChanged(it, Unit)
                }
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }

        }

        override fun onBindViewHolder(holder: RowHolder, position: Int) {
            // A full bind installs a fresh OrganizationAdapter, so a reused page always shows the
            // grid for its new position.
            holder.recycler.adapter = OrganizationAdapter(items[position], checked, onClickListener)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
            // The 8 dp padding plus clipToPadding = false lets grid items scroll through the
            // padded edge instead of being cut off there.
            @Px val p = AppUtils.dpToPx(8f)
            val recycler = RecyclerView(parent.context).apply {
                layoutParams = ViewPager.LayoutParams()
                setPadding(p, p, p, p)
                clipToPadding = false
                layoutManager =
                    GridLayoutManager(parent.context, columnCount)
            }
            // The grid RecyclerView serves as both the holder's root view and the recycler that
            // receives payload updates.
            return RowHolder(recycler, recycler)
        }

        override fun getItemCount(): Int = items.size

        inner class RowHolder(rootView: View, val recycler: RecyclerView) : RecyclerView.ViewHolder(rootView)
    }

    private inner class OrganizationAdapter(
        val items: List<GridItem>,
        private val checked: Collection<String>,
        val onItemClickListener: (GridItem) -> Unit
    ) :
        RecyclerView.Adapter<OrganizationAdapter.ItemHolder>() {

        inner class ItemHolder(val binding: ProfileCardBinding) :
            RecyclerView.ViewHolder(binding.root) {

            init {
                // The listener is attached once per holder. It reads bindingAdapterPosition at
                // click time, so a recycled holder resolves its current item. The shared listener
                // runs before bindState, so the toggled id is already reflected in the check
                // state.
                binding.card.setOnClickListener {
                    items[bindingAdapterPosition].also {
                        onItemClickListener(it)
                        binding.bindState(it.id)
                    }
                }
            }
        }

        /**
         * A selected card gets a 2 dp stroke, a visible check mark and the selected text color. An
         * unselected card gets no stroke, a hidden check and the default text color.
         */
        fun ProfileCardBinding.bindState(itemId: String) {
            if (checked.contains(itemId)) {
                content.strokeWidth = AppUtils.dpToPx(2f)
                imgCheck.showView()
                titelList.setTextColor(AppUtils.resColor(ColorRes2.selectedText))
            } else {
                content.strokeWidth = 0
                imgCheck.hideView()
                titelList.setTextColor(AppUtils.resColor(ColorRes2.defaultText))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            val binding = ProfileCardBinding.inflate(parent.layoutInflater, parent, false)
            return ItemHolder(binding)
        }

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            holder.binding.let {
                val item = items[position]
                // Cancelling any pending Picasso load on the recycled view prevents a late image
                // from overwriting the placeholder.
                if (item.imageUrl.isNullOrBlank()) {
                    Picasso.get().cancelRequest(it.rightIcon)
                    it.rightIcon.setImageResource(item.placeholderRes)
                } else {
                    Picasso.get().load(item.imageUrl).into(it.rightIcon)
                }
                it.titelList.text = item.name
                it.bindState(item.id)
            }
        }

        /**
         * Any payload means only the selection changed, so the image and title are left as they
         * are.
         */
        override fun onBindViewHolder(holder: ItemHolder, position: Int, payloads: MutableList<Any>) {
            if (payloads.isNotEmpty()) {
                holder.binding.bindState(items[position].id)
            } else {
                super.onBindViewHolder(holder, position, payloads)
            }
        }

        override fun getItemCount(): Int = items.size

    }
}
