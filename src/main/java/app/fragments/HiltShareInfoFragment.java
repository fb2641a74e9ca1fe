/*
 * Adds one-time Hilt injection and context wrapping on top of NewsDetailsFragment. Each onAttach
 * overload builds the context wrapper, then calls injectIfNeeded, which injects through
 * ShareInfoFragmentInjector. Unlike the other Hilt bases here, it holds no component manager of
 * its own; it reaches the component by casting itself to GeneratedComponentManagerHolder at
 * runtime. getContext and the layout inflater return versions wrapped for that component.
 */
package app.fragments;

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

abstract class HiltShareInfoFragment extends NewsDetailsFragment {

    private ContextWrapper contextWrapper;

    private boolean hasCustomContext;

    /**
     * Prevents a second injection when both attach overloads run.
     */
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // a fragment must not be re-attached to a different activity
        final ContextWrapper wrapperActivity = contextWrapper;
        // Rejects re-attachment to an activity other than the one the existing wrapper was built
        // for.
        Preconditions.checkState(
                wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        injectIfNeeded();

    }

    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((ShareInfoFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((ShareInfoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached, this returns null unless the get-context fix is disabled.
        if (super.getContext() == null && !hasCustomContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapper around the inflater's own context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
