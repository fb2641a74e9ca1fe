/*
 * Adds component-based field injection and a wrapped Context to a section-list fragment. On
 * attach, ensureContext wraps the base context once through FragmentComponentManager, then inject
 * pulls a FragmentInjector from the component and injects this instance. getContext and
 * onGetLayoutInflater hand out wrapped contexts, so views inflated by the fragment resolve through
 * its component.
 */
package appointments.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.section.SectionListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseInjectFragment extends SectionListFragment {
	private ContextWrapper componentManager;
	private boolean contextFixEnabled;
	private boolean injected = false;

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContext();
		inject();
	}

	@MainThread
	@CallSuper
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper wrapper = componentManager;
		// Fails when a wrapper already exists for a different activity, i.e. the same instance was
		// re-attached to another host.
		Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		ensureContext();
		inject();
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	private void ensureContext() {
		if (componentManager == null) {
			componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public Context getContext() {
		// Returns null only while detached with the flag false; otherwise it returns the wrapper,
		// creating it on demand.
		if (super.getContext() == null && !contextFixEnabled) {
			return null;
		} else {
			ensureContext();
			return this.componentManager;
		}
	}

	@Override
	protected void inject() {
		// The flag limits injection to one run across both onAttach overloads; the casts require
		// this instance to be a CalendarEntryFragment.
		if (!injected) {
			injected = true;
			((FragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
					.inject((CalendarEntryFragment) UnsafeCasts.unsafeCast(this));
		}
	}

}
