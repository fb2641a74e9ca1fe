/*
 * Performs fragment transactions and back-stack queries on the FragmentActivity that the
 * ContextProvider returns at call time, so this singleton holds no activity reference of its own.
 * When no activity is available, the queries fall back to null or zero and popBackStack does
 * nothing.
 */
package app.fragments;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.action.PageItem;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.context.ContextProvider;

@Singleton
public class FragmentNavigator {

	private ContextProvider activityProvider;

	@Inject
	public FragmentNavigator(final ContextProvider activityProvider) {
		this.activityProvider = activityProvider;
	}

	public String replaceFragment(final Fragment fragment, final FragmentManager fm, @IdRes final int container, final PageItem pageItem) {
		FragmentTransaction ft = fm.beginTransaction();

		String fragmentTag = pageItem.getFragmentTag();
		// Replaces the fragment without addToBackStack, so the back-stack count is unchanged;
		// commit() schedules the transaction rather than running it at once.
		ft.replace(container, fragment, fragmentTag).commit();

		// Returns the PageItem's tag so callers can find the fragment by tag later.
		return fragmentTag;
	}

	@Nullable
	public FragmentManager getFragmentManager() {
		FragmentActivity activity = activityProvider.getActivity();

		if (activity == null) {
			return null;
		}

		return activity.getSupportFragmentManager();
	}

	public int getBackStackCount() {
		FragmentActivity activity = activityProvider.getActivity();

		if (activity == null) {
			return 0;
		}

		return activity.getSupportFragmentManager().getBackStackEntryCount();
	}

	public boolean isBackStackEmpty() {
		return getBackStackCount() == 0;
	}

	public void popBackStack(boolean immediate) {
		FragmentActivity activity = activityProvider.getActivity();

		if (activity == null) {
			return;
		}

		// With a count of zero there is nothing to pop, so the call returns early.
		if (isBackStackEmpty()) {
			return;
		}

		FragmentManager fm = activity.getSupportFragmentManager();

		// When immediate is true, popBackStackImmediate pops synchronously; otherwise popBackStack
		// only enqueues the pop.
		if (immediate) {
			fm.popBackStackImmediate();

		} else {
			fm.popBackStack();
		}
	}
}
