/*
 * Base fragment that wraps its context in a component-aware wrapper and injects itself once on
 * attach. Both onAttach overloads build the wrapper lazily and call inject. Inject casts the
 * generated component to EditFragmentInjector and passes this fragment as an
 * EditCalendarEntryFragment. getContext and onGetLayoutInflater hand out wrapped contexts, so
 * context lookups and view inflation through this fragment go via the wrapper rather than the raw
 * host context.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.section.SectionListFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableEditFragment extends SectionListFragment {

	/**
	 * Holds the result of isFragmentGetContextFixDisabled, read when the wrapper is built. When
	 * true, getContext keeps returning the wrapper after the host context is gone.
	 */
	private boolean parentIsHilt;

	/**
	 * Keeps the two onAttach overloads, which can both run for one attach, from injecting twice.
	 */
	private boolean injected = false;

	private ContextWrapper contextWrapper;

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		ensureContextWrapper();
		inject();
	}

	@CallSuper
	@MainThread
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Attaching to a different activity than the one behind the existing wrapper fails the
		// state check.
		if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
			Preconditions.checkState(false,
					"onAttach called multiple times with different Context! Hilt Fragments should not be"
							+ " retained.");
		}
		ensureContextWrapper();
		inject();
	}

	private void ensureContextWrapper() {
		if (contextWrapper == null) {
			// Built once from the first context seen, and later attaches reuse it.
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
			parentIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	protected void inject() {
		if (!injected) {
			injected = true;
			EditFragmentInjector component =
					(EditFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			component.inject((EditCalendarEntryFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public Context getContext() {
		// Before the first attach the flag is still false and super.getContext is null, so this
		// returns null rather than wrapping null.
		if (super.getContext() == null && !parentIsHilt) {
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@SuppressWarnings("MissingSuperCall")
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated through this fragment get a context tied to the fragment.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /*fragment=*/this));
	}
}
