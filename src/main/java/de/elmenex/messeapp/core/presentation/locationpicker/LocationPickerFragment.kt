/*
 * Lists locations for the user to pick and returns the chosen one to the host activity. The search
 * view stays open, and each filter change reaches the list engine through observeItems, which
 * turns it into a LoadLocations event. The view model's state then flows back through the observer
 * in onViewCreated, which refreshes the adapter. A tap sends PickLocation, and the next state
 * carrying pickedLocation hands the result to PickLocationActivity and finishes it. The inner
 * adapter serves as both list config and data manager, and reads the view model's current state to
 * build its sections.
 */
package de.elmenex.messeapp.core.presentation.locationpicker

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View

import androidx.fragment.app.viewModels

import app.list.ListUtils
import app.text.hasText
import app.text.setTextOrHide
import app.ui.binding.BadgeItemBinding
import app.ui.binding.FrameLabelBinding
import app.listengine.ListInfo
import app.listengine.ListDataManager
import ui.list.BaseListAdapter

import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.business.domain.model.appsync.Location
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView
import de.elmenex.messeapp.core.tools.AppUtils

import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg

import javax.inject.Inject

@EFragment(resName = "fragment_recyclerview")
open class LocationPickerFragment : LocationPickerHiltBaseFragment<QueriedLocation>() {

    @FragmentArg @JvmField var initialLocation: Location? = null
    @FragmentArg @JvmField var initialFilterIndex: Int? = null

    @Inject lateinit var viewModelFactory: PickLocationListViewModel.AssistedFactory
    /**
     * The initial location goes into the assisted factory, so the view model starts from the
     * location the activity was launched with.
     */
    private val viewModel: PickLocationListViewModel by viewModels { PickLocationListViewModel.provideFactory(viewModelFactory, initialLocation) }

    private val adapter: LocationAdapter by lazy { LocationAdapter() }

    init {
        // Set in init so the mode is in place before the base fragment builds its search view.
        searchMode = MaterialSearchView.SearchViewMode.ALWAYS_OPEN
    }

    override fun getListConfig(): LocationAdapter = adapter

    override fun getDataManager(): LocationAdapter = adapter

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        searchView.showSearchIcon(MaterialSearchView.NavIcon.BACK) { finishHostActivity() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state.observe(viewLifecycleOwner) { pickState ->
            pickState.flushMessages(requireContext())

            // pick location (dismiss)
            pickState.pickedLocation?.let {
                // The result is only set when the host is PickLocationActivity. Other hosts are
                // still finished, but without a result.
                when (val activity = activity) {
                    is PickLocationActivity -> activity.setResultLocation(it)
                }
                activity?.finish()

                // Returning here skips the list refresh for a state that only closes the screen.
                return@observe
            }

            // display queried locations
            val items = pickState.queriedLocations.toMutableList()

            // Items are pushed only once loading is over, so the list keeps its last content while
            // a query is running.
            if (!pickState.isLoading) {
                adapter.setItemCount(items.size)
                getAdapter()?.setItems(items)
            }
        }
    }

    private fun finishHostActivity() {
        activity?.finish()
    }

    inner class LocationAdapter : BaseListAdapter<QueriedLocation>() {
        private var itemCount = 0

        override fun onItemClick(view: View, item: QueriedLocation) {
            // Title entries become a Location built from their title alone, so free text can be
            // picked like a stored location.
            viewModel.onEvent(LocationPickerEvent.PickLocation(item.toLocation()))
        }

        override fun fillListInfo(info: ListInfo) {
            // Reads the latest state directly, so sections match whatever the observer last
            // received. A missing state gives an empty list.
            val queriedItems = viewModel.state.value?.queriedLocations ?: emptyList()

            info.itemCount = queriedItems.size

            ListUtils.sectionizeWithMode(
                info,
                queriedItems,
                { getSectionTitle(it) },
                ListUtils.SectionMode.FORCE_SECTIONS
            )
        }

        // public methods

        fun setItemCount(itemCount: Int) {
            this.itemCount = itemCount
        }

        /**
         * The fetch callback is not used. Results arrive asynchronously through the state observer
         * instead.
         */
        override fun observeItems(callback: ListDataManager.FetchCallback<QueriedLocation>?, filter: String?) {
            viewModel.onEvent(LocationPickerEvent.LoadLocations(filter))
        }

        override fun getLayoutId(type: Class<out QueriedLocation>?) = LayoutIds.listItemLocation

        override fun bindItem(view: View, data: QueriedLocation) {
            BadgeItemBinding.bind(view).apply {
                titleText.text = data.title
                // Title entries have no subtitle, so passing null hides the subtitle view.
                subtitleText.setTextOrHide(
                    when (data) {
                        is LocationItem -> data.subtitle
                        is TitleLocationItem -> null
                    }
                )
            }
        }

        override fun getPageCount(): Int = LayoutIds.listSectionHeader

        override fun bindItemView(view: View, title: String, position: Int) {
            val binding = FrameLabelBinding.bind(view)
            with(binding) {
                // Labels with no text are hidden, so sections of ordinary locations show no
                // header.
                labelView.setTextOrHide(title.takeIf { it.hasText() })
            }
        }

        /**
         * FORCE_SECTIONS groups by this title. Stored locations share an empty title, and title
         * entries fall under the custom location label.
         */
        private fun getSectionTitle(item: QueriedLocation): String = when (item) {
            is LocationItem -> ""
            is TitleLocationItem -> AppUtils.resString(StringIds.customLocation)
        }
    }

    companion object
}
