/*
 * Package-private base under ConversationListFragment that gives the fragment a component-aware
 * context and injects it once on attach. Both onAttach overloads build the wrapper lazily and call
 * inject. Inject casts the generated component to app.conversations.FragmentInjector and passes
 * this fragment as the subclass in this package. getContext and onGetLayoutInflater return wrapped
 * contexts, so context lookups and view inflation through this fragment go via the wrapper.
 */
package de.elmenex.messeapp.core.presentation.chat.conversationlist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import app.conversations.FragmentInjector;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableConversationFragment extends app.conversations.ConversationListFragment {

	private boolean parentIsHilt;

	/**
	 * Set before the component call, so when both onAttach overloads run for one attach only the
	 * first injects. A failed inject is not retried.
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
			contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/this);
			// Read once, together with the wrapper. When true, getContext keeps returning the
			// wrapper even after super.getContext becomes null.
			parentIsHilt = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	protected void inject() {
		if (!injected) {
			injected = true;
			FragmentInjector component =
					(FragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
			component.inject((ConversationListFragment) UnsafeCasts.unsafeCast(this));
		}
	}

	@Override
	public Context getContext() {
		if (super.getContext() == null && !parentIsHilt) {
			// Before the first attach the flag is still false, so a null host context yields null
			// instead of a wrapper around null.
			return null;
		}
		ensureContextWrapper();
		return contextWrapper;
	}

	@SuppressWarnings("MissingSuperCall")
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// A fresh wrapper around the inflater gives views inflated through this fragment a context
		// tied to it.
		return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, /*fragment=*/this));
	}
}
