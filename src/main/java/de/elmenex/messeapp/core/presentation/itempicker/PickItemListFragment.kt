/*
 * Shows a searchable list of PickableItem, sectioned by first letter, for picking items of one
 * type. User actions (item clicks, search text, back press and the search bar's back icon) go to
 * PickItemListViewModel as PickItemEvent. Rows are filled from stateLiveData. One-off
 * PickItemEffect values from viewModel.effects end the screen. The three fragment args feed the
 * view model factory, so they must be set before the view model is first used.
 */
package de.elmenex.messeapp.core.presentation.itempicker

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.list.sectionize
import app.text.hasText
import app.text.setTextOrHide
import app.ui.binding.ListItemBinding
import app.ui.binding.ListItemTitleBinding
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView
import de.elmenex.messeapp.core.presentation.itempicker.model.PickableItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.listengine.ListDataManager
import app.listengine.ListInfo
import locale.LocaleType
import locale.PickItemEffect
import locale.PickItemEvent
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import ui.list.BaseListAdapter

@EFragment(resName = "fragment_recyclerview")
open class PickItemListFragment : InjectingFragmentBase<PickableItem>() {

	@FragmentArg
	lateinit var type: LocaleType

	@set:FragmentArg
	var isMultiSelect: Boolean = false

	@FragmentArg
	lateinit var selectedItemIds: Array<String>

	@Inject lateinit var viewModelFactory: PickItemListViewModel.PickItemListViewModelFactory
	/**
	 * Created on first access; the factory closes over type, isMultiSelect and selectedItemIds, so
	 * reaching it before the fragment args are injected fails on the lateinit properties.
	 */
	private val viewModel: PickItemListViewModel by viewModels(factoryProducer = {
		PickItemListViewModel.provideFactory(viewModelFactory, type, isMultiSelect, selectedItemIds.toList())
	})

	private val adapter by lazy { ItemAdapter() }

	/**
	 * Reads the latest state only; if no state has been emitted yet the null check makes the
	 * result false.
	 */
	fun isItemSelected(item: PickableItem) = viewModel.stateLiveData.value?.selectedIds?.any { it == item.id } == true

	inner class ItemAdapter : BaseListAdapter<PickableItem>() {

		private var itemCount = 0

		override fun onItemClick(view: View, item: PickableItem) = viewModel.handleEvent(PickItemEvent.ItemClicked(item))

		fun setItemCount(value: Int) {
			itemCount = value
		}

		override fun bindItemView(view: View, title: String, itemCount: Int) {
			ListItemTitleBinding.bind(view).textTitle.setTextOrHide(title.takeIf { it.hasText() })
		}

		override fun getPageCount() = LayoutIds.listItemTitle

		/**
		 * Falls back to an empty list when there is no state yet. Titles "apple" and "Avocado"
		 * both land in section "A"; an empty title gives a null section key.
		 */
		override fun fillListInfo(listInfo: ListInfo) {
			val items = viewModel.stateLiveData.value?.items ?: listOf()
			listInfo.itemCount = items.size
			// sections are keyed by the upper-cased first letter of the title
			listInfo.sectionize(items) { it.title.firstOrNull()?.toString()?.uppercase() }
		}

		override fun getLayoutId(type: Class<out PickableItem>?) = LayoutIds.listItem

		/**
		 * The fetch callback is not used here; the query only becomes an event, and the new items
		 * come back through the stateLiveData observer in onViewCreated.
		 */
		override fun observeItems(callback: ListDataManager.FetchCallback<PickableItem>?, searchQuery: String?) =
			viewModel.handleEvent(PickItemEvent.SearchQueryChanged(searchQuery))

		override fun bindItem(view: View, data: PickableItem) {
			with(ListItemBinding.bind(view)) {
				titleView.text = data.title
				subtitleView.setTextOrHide(data.subtitle)
				// isInvisible keeps the icon's space in the layout, so selected and unselected
				// rows stay aligned.
				iconView.isInvisible = !isItemSelected(data)
			}
		}
	}

	override fun getDataManager() = adapter
	override fun getListConfig() = adapter

	init {
		// Runs at construction, so the search bar mode is set before any view is created.
		searchMode = MaterialSearchView.SearchViewMode.ALWAYS_OPEN
	}

	/**
	 * A cancel result is set only on Closed. On ItemsPicked the IDs are returned only when the
	 * host is a PickItemActivity, and the activity finishes in both branches.
	 */
	private fun handleEffect(effect: PickItemEffect) {
		when (effect) {
			PickItemEffect.Closed -> {
				activity?.setResult(Activity.RESULT_CANCELED)
				activity?.finish()
			}
			is PickItemEffect.ItemsPicked -> {
				(activity as? PickItemActivity)?.returnPickedItems(effect.itemIds)
				activity?.finish()
			}
		}
	}

	private fun observeViewEffect(): Job = lifecycleScope.launch {
		// Collection runs only while the view is at least STARTED and restarts each time it
		// returns to that state.
		viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
			viewModel.effects.collect { effect -> handleEffect(effect) }
		}
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		searchView.showSearchIcon(MaterialSearchView.NavIcon.BACK) { viewModel.handleEvent(PickItemEvent.CloseClicked) }
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back presses are turned into CloseClicked, so they end the screen the same way as the
		// back icon. The callback is tied to the view lifecycle and is removed with the view.
		activity?.onBackPressedDispatcher?.addCallback(
			viewLifecycleOwner,
			object : OnBackPressedCallback(true) {
				override fun handleOnBackPressed() {
					viewModel.handleEvent(PickItemEvent.CloseClicked)
				}
			}
		)
		observeViewEffect()
		viewModel.stateLiveData.observe(viewLifecycleOwner) { event ->
			event.prepare(requireContext())
			val items = event.items.toList()
			// While loading, the adapter keeps its previous items instead of being cleared.
			if (!event.isLoading) {
				adapter.setItemCount(items.size)
				getAdapter()?.setItems(items)
			}
		}
	}

	companion object
}
