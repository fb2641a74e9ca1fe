/*
 * Shows a searchable, paged list of users with check boxes and lets the user toggle selections.
 * The adapter never fetches data itself: load and page requests become events for
 * PickUserListViewModel. Results come back through the uiState observer, which fills the adapter,
 * sets its paging fields and pushes the current selection to the hosting PickUserActivity. The
 * view model is built from the fragment arguments selectedUsers and limit.
 */
package de.elmenex.messeapp.core.presentation.userpicker

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.fragment.app.viewModels
import app.match.backend.UserProfileStore
import app.text.hideView
import app.text.setTextOrHide
import app.ui.binding.BadgeCheckBinding
import app.ui.binding.ImageTextsBinding
import de.elmenex.messeapp.core.LayoutIds
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.business.domain.model.appsync.User
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.DisplayTextHelper
import app.listengine.ListDataManager
import app.listengine.ListInfo
import javax.inject.Inject
import org.androidannotations.annotations.EFragment
import org.androidannotations.annotations.FragmentArg
import ui.list.BaseListAdapter

@EFragment(resName = "fragment_recyclerview")
open class UserPickerFragment : TypedHiltFragmentBase<SelectableUser>() {

    @FragmentArg
    lateinit var selectedUsers: Array<User>
    @JvmField
    @FragmentArg
    var limit: Int? = null

    @Inject
    lateinit var userProfileHelper: UserProfileStore
    @Inject
    lateinit var viewModelFactory: PickUserListViewModel.AssistedFactory
    /**
     * Created lazily on first access, so the fragment arguments must already be injected by then;
     * the preselected users and the limit are read only at creation.
     */
    private val viewModel by viewModels<PickUserListViewModel> {
        PickUserListViewModel.provideFactory(viewModelFactory, selectedUsers.toList(), limit)
    }

    private val listAdapter by lazy { UserListAdapter() }

    init {
        // Set at construction so the search field starts open.
        searchMode = MaterialSearchView.SearchViewMode.ALWAYS_OPEN
    }

    override fun getListConfig(): UserListAdapter = listAdapter
    override fun getDataManager(): UserListAdapter = listAdapter

    inner class UserListAdapter : BaseListAdapter<SelectableUser>() {
        /**
         * Both are written only by the uiState observer and read in fillListInfo; totalCount is
         * the size of the loaded list, not a server-side total.
         */
        var totalCount = 0
        var hasNextPage = false

        override fun bindEmptyState(view: View, emptyStateText: String?) {
            val binding = ImageTextsBinding.bind(view)
            // Users who are not eligible for matching see an explanation in place of the normal
            // empty state, with the title and image hidden.
            if (userProfileHelper.isMatchEligible()) {
                super.bindEmptyState(view, emptyStateText)
            } else {
                binding.titleText.hideView()
                binding.subtitleText.setTextOrHide(AppUtils.resStringWithRefs(StringIds.userPickerNotEligible))
                binding.image.hideView()
            }
        }

        /**
         * The callback is not used; the next page arrives through the uiState observer.
         */
        override fun fetchNextPage(callback: ListDataManager.FetchCallback<SelectableUser>?, arg: String?) {
            viewModel.onEvent(UserPickerEvent.NextPage(arg))
        }

        override fun fillListInfo(listInfo: ListInfo) {
            listInfo.hasMore = hasNextPage
            listInfo.itemCount = totalCount
        }

        override fun getLayoutId(clazz: Class<out SelectableUser>?): Int {
            return LayoutIds.itemPickUser
        }

        override fun observeItems(callback: ListDataManager.FetchCallback<SelectableUser>?, arg: String?) {
            viewModel.onEvent(UserPickerEvent.LoadUsers(arg))
        }

        override fun bindItem(view: View, item: SelectableUser) {
            val bw = BadgeCheckBinding.bind(view)
            val user = item.mergedUser
            // The row is tagged with the match profile id, or null when the user has none.
            bw.root.tag = user.matchProfile?.id
            bw.icon.setIconUrl(user.imageUrl, DisplayTextHelper.instance.personInitials(user))
            bw.title.text = user.name
            bw.subtitle.setTextOrHide(DisplayTextHelper.instance.personSubtitle(user))
            bw.checkBox.isChecked = item.selected
        }

        override fun onItemClick(view: View, item: SelectableUser) {
            // Rows whose user has no match profile id cannot be toggled.
            val userId = item.mergedUser.matchProfile?.id ?: return
            viewModel.onEvent(UserPickerEvent.ToggleUser(userId))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // The back arrow in the search field closes the host activity.
        searchView.showSearchIcon(MaterialSearchView.NavIcon.BACK) { activity?.finish() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            state.flushMessages(requireContext())
            val users = state.queriedUsers.toList()
            val selectedUserIds = users
                .mapNotNull { it.mergedUser.matchProfile?.id }

            // While loading, the previous list and selection stay in place; each finished state
            // overwrites the activity result and replaces all adapter items.
            if(!state.isLoading){
                (activity as? PickUserActivity)?.returnSelectedUsers(state.selectedUsers)
                listAdapter.hasNextPage = state.hasMoreData
                listAdapter.totalCount = users.size
                adapter?.setItems(users)
            }
        }
    }

    companion object
}
