/*
 * Hilt attach path for the list fragment. Each onAttach override builds the context wrapper once
 * and injects once through the UserListFragmentInjector obtained from this instance's generated
 * component. getContext and onGetLayoutInflater then hand out FragmentComponentManager wrappers
 * instead of the plain host context.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class UserListFragmentBase extends UserPickerFragment {

    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private boolean injected = false;

    @Override
    @CallSuper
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
        // Check if the ContextWrapper has been initialized and has the original base context that
        // is being passed in here.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        // Built from the base context of the first attach and never reset. disableGetContext is
        // read at the same moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Does not call super.inject. The flag stops a second run when both onAttach overrides fire
     * for one attach.
     */
    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((UserListFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((UserListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null when detached unless the fix flag was set, in which case the wrapper from the
        // earlier attach is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone keeps the inflater's configuration but swaps in a wrapper tied to this
        // fragment.
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
