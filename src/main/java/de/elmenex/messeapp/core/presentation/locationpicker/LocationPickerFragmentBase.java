/*
 * A fragment base that ties Hilt injection to attachment. Each onAttach overload builds a context
 * wrapper once and then injects. getContext and the layout inflater hand out Hilt-aware wrappers
 * instead of the raw context. The injected flag means repeated attaches inject only once.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class LocationPickerFragmentBase extends LocationPickerFragment {

    private ContextWrapper contextWrapper;
    private boolean contextWrapperNeeded;
    private boolean injected = false;


    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        // The first attach, with no wrapper yet, always passes; once a wrapper exists,
        // re-attaching to a different activity fails the check below.
        if (this.contextWrapper != null && FragmentComponentManager.findActivity(this.contextWrapper) != activity) {
            sameActivity = false;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }
    private void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Computed together with the wrapper, this decides whether getContext still returns
            // the wrapper after the fragment is detached.
            this.contextWrapperNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    @Override
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((LocationPickerFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLocationFragment((LocationPickerFragmentImpl)UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the fragment is detached and this flag is false, null is returned as for a plain
        // fragment; otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !contextWrapperNeeded) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get a context wrapped for Hilt rather than the bare
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
