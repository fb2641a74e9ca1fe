/*
 * Wraps an app page in a fragment: it reads the page id and flags from its arguments, finds the
 * bound PageItem through the page manager and posts each lifecycle event to that page on the main
 * thread. It keeps the action-bar title, the options menu (when the page is a MenuActionCallback),
 * the requested orientation and the soft keyboard in step with the page, and registers itself with
 * the injected tracker while resumed. A page found unavailable on resume either finishes the
 * activity or marks the fragment redirected, which then suppresses view callbacks and menu
 * preparation.
 */
package app.fragments;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import de.elmenex.messeapp.core.AppHolder;
import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import app.action.AppComponent;
import app.action.PageItem;
import app.context.ContextProvider;

public abstract class BaseFragment extends Fragment {
    /**
     * Must be set, by field injection or BaseFragmentInjector, before the first lifecycle call
     * that sets or clears the current fragment.
     */
    @Inject
    public ContextProvider currentFragmentTracker;
    protected BaseDrawerActivity activity;
	/**
	 * Read when the fragment object is constructed, so AppHolder's database must already exist by
	 * then.
	 */
	protected AppComponent pageManager = AppHolder.getDatabase().getPageManager();
    protected boolean isViewPagerPage;
    protected boolean isFullscreenDialog;
    protected boolean isRootPage;
    private String pageId;
	private MenuActionCallback optionsMenuHandler;
	/**
	 * True from onCreate until the first onPause.
	 */
	private boolean resumable;
	/**
	 * Set by onSaveInstanceState and reset by onResume.
	 */
	private boolean stateSaved;
	private boolean redirected;
	
	/**
	 * Clears the tracker only while it still points here, so a fragment that has already become
	 * current is left alone.
	 */
	private void clearCurrentFragment() {
        if (currentFragmentTracker.getCurrentFragment() == this)
            currentFragmentTracker.setCurrentFragment(null);
	}
	
	/**
	 * A non-null string title wins; the resource id is used only when positive, and with neither
	 * the bar keeps its current title.
	 */
	private void updateActionBarTitle() {
		ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar == null)
			return;
		if (getTitle2() != null)
			actionBar.setTitle(getTitle2());
		else if (getTitleResId() > 0)
			actionBar.setTitle(getTitleResId());
	}

	private void hideKeyboard() {
		View view = activity.getCurrentFocus();
		if (view == null)
			return;
		InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	protected boolean isResumable() {
		return checkAndClearResumable(false);
	}
	
	/**
	 * Returns the flag as it was; with clear true, later calls return false until the next
	 * onCreate.
	 */
	protected boolean checkAndClearResumable(boolean clear) {
		boolean result = resumable;
		if (clear)
			resumable = false;
		return result;
	}
	
	protected boolean isCurrentPage(PageItem page) {
		return activity != null && page != null
				&& activity.getSupportFragmentManager().findFragmentByTag(page.getFragmentTag()) == this;
	}

	protected boolean isRedirected() {
		return redirected;
	}

    public boolean hasActionBar() {
        return onBackPressed();
    }

    /**
     * Asked by the activity before it handles back; true lets the normal back handling continue.
     */
    public boolean onBackPressed() {
        return true;
    }

    public void setActionBarTitle(String title) {
		ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar == null)
			return;
		actionBar.setTitle(title);
	}
	
	@Override
	public void onAttach(@NotNull Context context) {
		super.onAttach(context);
		// Any other host fails here, before any lifecycle code relies on the typed activity field.
		if (context instanceof BaseDrawerActivity)
			activity = (BaseDrawerActivity) context;
		else
			throw new IllegalStateException(BaseFragment.class.getSimpleName() + "s can only be attached to instances of " + BaseDrawerActivity.class.getSimpleName());
	}
    
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			isViewPagerPage = getArguments().getBoolean("isViewPagerPage");
			isFullscreenDialog = getArguments().getBoolean("isFullscreenDialog");
			pageId = getArguments().getString("PageItem.pageId");
            isRootPage = getArguments().getBoolean("PageItem.isRootPage");
        }
        PageItem page = getPage();
		if (page instanceof MenuActionCallback) {
			optionsMenuHandler = (MenuActionCallback) page;
			setHasOptionsMenu(true);
		}
		if (page != null)
			new Handler(Looper.getMainLooper()).post(page::onFragmentCreate);
		resumable = true;
    }

    @Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		if (optionsMenuHandler != null)
			optionsMenuHandler.createMenu(menu, inflater);
		super.onCreateOptionsMenu(menu, inflater);
	}
	
	@CallSuper
	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
	    View view = super.onCreateView(inflater, container, savedInstanceState);
		PageItem page = getPage();
		if (page != null && !isRedirected())
			new Handler(Looper.getMainLooper()).post(page::onFragmentCreateView);
		activity.setRequestedOrientation(getOrientation());
		return view;
	}
	
	@Override
	public void onDestroy() {
		clearCurrentFragment();
		super.onDestroy();
        // After onSaveInstanceState the page listener stays registered; otherwise it is removed
        // only if this instance is still the fragment held under the page's tag.
        if (!stateSaved && isCurrentPage(getPage()))
            pageManager.removeListener(pageId);
	}
	
	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// The page's handler sees the item first; the superclass is asked only when there is no
		// handler or it returns false.
		return optionsMenuHandler != null && optionsMenuHandler.onMenuItemSelected(item) || super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
		clearCurrentFragment();
		super.onPause();
		if (!isViewPagerPage)
			hideKeyboard();
		PageItem page = getPage();
		if (page != null)
			new Handler(Looper.getMainLooper()).post(page::onFragmentPause);
		resumable = false;
	}
	
	@Override
	public void onPrepareOptionsMenu(@NonNull Menu menu) {
		if (optionsMenuHandler != null && !isRedirected())
			optionsMenuHandler.prepareMenu(menu);
		super.onPrepareOptionsMenu(menu);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		stateSaved = false;
		PageItem page = getPage();
		// An unavailable page ends the resume here, skipping title, tracker and callback: with an
		// empty page back stack the activity finishes, otherwise the fragment is marked
		// redirected.
		if (page != null && !page.isAvailable()) {
			if (AppHolder.getDatabase().getPageStack().getBackStackCount() == 0)
				activity.finish();
			else
				markRedirected();
			return;
		}
		if (page == null || !page.hasCustomTitle())
			updateActionBarTitle();
		currentFragmentTracker.setCurrentFragment(this);
		if (page != null)
			new Handler(Looper.getMainLooper()).post(page::onFragmentResume);
    }

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		stateSaved = true;
	}

	@Override
	public void onStart() {
		super.onStart();
		PageItem page = getPage();
		if (page != null)
			new Handler(Looper.getMainLooper()).post(page::onFragmentStart);
	}

	@Override
	public void onStop() {
		super.onStop();
		PageItem page = getPage();
		if (page != null)
			new Handler(Looper.getMainLooper()).post(page::onFragmentStop);
	}
	
	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		PageItem page = getPage();
		// Redirected fragments skip the page callback, but the activity still learns of the page
		// change.
		if (page != null && !isRedirected())
			new Handler(Looper.getMainLooper()).post(page::onFragmentViewCreated);
		activity.onCurrentPageChanged(this);
	}

    protected void markRedirected() {
		redirected = true;
		activity.handleSessionEnd(true);
	}

	public BaseDrawerActivity getPageActivity() {
		return activity;
	}

	protected void finish() {
		if (activity != null) {
			activity.finish();
		}
	}

	/** Gets the bound PageItem. */
	@Nullable
	public final <T extends PageItem> T getPage() {
		// Unchecked cast: T is whatever the caller expects, so a wrong type fails only where the
		// result is used; the result may be null.
		return (T) pageManager.findListener(pageId);
	}

	protected int getOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
	}

	/**
	 * Null without arguments, which sends updateActionBarTitle on to getTitleResId.
	 */
	protected CharSequence getTitle2() {
		Bundle args = getArguments();
		if (args != null) {
			return args.getString("pi_pageTitle");
		}
		return null;
	}

	protected int getTitleResId() {
		return 0;
	}

}
