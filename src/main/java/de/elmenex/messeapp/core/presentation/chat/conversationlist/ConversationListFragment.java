/*
 * Concrete conversation-list fragment that reads its arguments into inherited fields, inflates its
 * layout and binds three views by id. It also moves some UI updates onto the main thread. onCreate
 * installs this fragment's OnViewChangedNotifier for a moment so that initialize registers the
 * fragment with it. onViewCreated later fires that notifier, which lands in onViewChanged to bind
 * the views and call initViews. onDestroyView drops the view references so that a recreated view
 * is bound afresh. Builder collects arguments, and build attaches them to a new instance, which
 * onCreate reads back.
 */
package de.elmenex.messeapp.core.presentation.chat.conversationlist;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.scroll.ScrollCallback;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;
import de.elmenex.messeapp.core.listengine.searchview.MaterialSearchView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ConversationListFragment extends InjectableConversationFragment implements HasViews, OnViewChangedListener {

	private View contentView;
	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

	/**
	 * Arguments set on the builder reach readArguments through the setArguments call in build.
	 */
	public static ConversationListFragment.Builder builder() {
		return new ConversationListFragment.Builder();
	}

	/**
	 * Runs before super.onCreate, so the fields are filled and onAfterInject has run by the time
	 * the superclass onCreate executes.
	 */
	private void initialize(Bundle savedInstanceState) {
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		readArguments();
		onAfterInject();
	}

	private void readArguments() {
		// A null bundle or a missing key leaves the field at its current value. Keys and field
		// names differ: isListSelectable fills showHeaders and viewPagerPage fills searchDisabled,
		// so match by key, not by field name.
		Bundle args = this.getArguments();
		if (args != null) {
			if (args.containsKey("listId")) {
				this.listId = args.getString("listId");
			}
			if (args.containsKey("pageTitle")) {
				this.title = args.getString("pageTitle");
			}
			if (args.containsKey("isListSelectable")) {
				this.showHeaders = args.getBoolean("isListSelectable");
			}
			if (args.containsKey("enterListSelectionModeOnStart")) {
				this.expandable = args.getBoolean("enterListSelectionModeOnStart");
			}
			if (args.containsKey("embeddedMode")) {
				this.embedded = args.getBoolean("embeddedMode");
			}
			if (args.containsKey("swipeToRefresh")) {
				this.pullToRefresh = args.getBoolean("swipeToRefresh");
			}
			if (args.containsKey("searchViewMode")) {
				// Read back as Serializable, so a stored value of another type throws
				// ClassCastException here.
				this.searchMode = (MaterialSearchView.SearchViewMode) args.getSerializable("searchViewMode");
			}
			if (args.containsKey("searchViewId")) {
				this.searchViewId = args.getInt("searchViewId");
			}
			if (args.containsKey("changeStatusBarColorOnOpenSearch")) {
				this.statusBarTinted = args.getBoolean("changeStatusBarColorOnOpenSearch");
			}
			if (args.containsKey("emptyListLayoutResId")) {
				this.emptyLayoutRes = args.getInt("emptyListLayoutResId");
			}
			if (args.containsKey("initialFilter")) {
				this.initialQuery = args.getString("initialFilter");
			}
			if (args.containsKey("viewPagerPage")) {
				this.searchDisabled = args.getBoolean("viewPagerPage");
			}
			if (args.containsKey("onScrollListener")) {
				this.scrollListener = (ScrollCallback) args.getSerializable("onScrollListener");
			}
			if (args.containsKey("noOptionsMenu")) {
				this.noOptionsMenu = args.getBoolean("noOptionsMenu");
			}

		}
	}

	@Override
	protected void setupRecyclerView() {
		// On the main thread the superclass runs at once; from any other thread it is queued with
		// zero delay.
		if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
			super.setupRecyclerView();
		} else {
			UiThreadExecutor.runTask("", new Runnable() {
				@Override
				public void run() {
					ConversationListFragment.super.setupRecyclerView();
				}
			}, 0L);
		}
	}

	@Override
	protected void setEmptyIndicatorVisible(final boolean refreshing) {
		// Always queued, even from the main thread, so the change lands after the current task
		// finishes.
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				ConversationListFragment.super.setEmptyIndicatorVisible(refreshing);
			}
		}, 0L);
	}

	@Override
	protected void updateProgressOverlay(final int emptyStateTextResId) {
		// Queued the same way, with the resource id captured as a final for the Runnable.
		UiThreadExecutor.runTask("", new Runnable() {
			@Override
			public void run() {
				ConversationListFragment.super.updateProgressOverlay(emptyStateTextResId);
			}
		}, 0L);
	}

	@Override
	@SuppressWarnings({"unchecked", "TypeParameterUnusedInFormals"})
	public <T extends View> T internalFindViewById(int id) {
		// contentView is null before onCreateView and after onDestroyView, so lookups at those
		// times return null.
		return contentView == null ? null : (T) contentView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
		initialize(savedInstanceState);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		contentView = super.onCreateView(inflater, container, savedInstanceState);
		// Inflates its own layout only when the superclass returns no view. attachToRoot is false
		// because the fragment manager adds the returned view to the container.
		if (contentView == null) {
			contentView = inflater.inflate(LayoutIds.fragmentConversationList, container, false);
		}
		return contentView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so the fragment does not keep a destroyed view hierarchy, and onViewChanged
		// rebinds them for the next view.
		contentView = null;
		listContainer = null;
		emptyIndicator = null;
		swipeRefreshLayout = null;
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		// These casts throw ClassCastException if the layout gives these ids other view types.
		// initViews runs only after all three are bound.
		listContainer = (RelativeLayout) hasViews.internalFindViewById(ViewIds.listContainer);
		emptyIndicator = (ViewGroup) hasViews.internalFindViewById(ViewIds.empty_indicator);
		swipeRefreshLayout = (SwipeRefreshLayout) hasViews.internalFindViewById(ViewIds.recyclerListViewContainer);
		this.initViews();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fired after super, when contentView is set, so internalFindViewById can find the views.
		viewChangedNotifier.notifyViewChanged((HasViews) this);
	}

	public static class Builder extends FragmentBuilder<ConversationListFragment.Builder, app.conversations.ConversationListFragment> {

		@Override
		public app.conversations.ConversationListFragment build() {
			// Returns this subclass under the superclass type named in FragmentBuilder's second
			// type parameter.
			ConversationListFragment fragment_ = new ConversationListFragment();
			fragment_.setArguments(args);
			return fragment_;
		}
	}
}
