/*
 * Sets up Hilt injection for ProgramDatesFragment subclasses. The first onAttach call builds a
 * context wrapper tied to this fragment and injects; repeated calls reuse the wrapper, and
 * injected50 guards against a second injection. getContext returns the wrapper, and
 * onGetLayoutInflater clones the inflater onto a new wrapper so inflated views resolve the same
 * component. Injection passes this fragment to inject on the generated component.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


abstract class HiltSettingsFragmentBase extends ProgramDatesFragment {
    private ContextWrapper component16;

    /**
     * Set from FragmentGetContextFix when the wrapper is built; when true, getContext keeps
     * returning the wrapper after detach instead of null.
     */
    private boolean hasComponent8;

    private boolean injected50 = false;

    /*override*/
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        injectComponent();
    }

    /*override*/
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to an activity other than the stored wrapper's throws
        // IllegalStateException; the first attach passes since the wrapper is still null.
        Preconditions.checkState(component16 == null
                        || FragmentComponentManager.findActivity(component16) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // if `onAttach(Context)` was called first, the context wrapper is already set up
        ensureComponent();
        injectComponent();
    }

    /*override*/
    @Override
    public Context getContext() {
        // Returns null only when detached and not flagged by
        // FragmentGetContextFix.isFragmentGetContextFixDisabled; otherwise the cached wrapper is
        // returned.
        if (super.getContext() == null && !hasComponent8) {
            return null;
        }
        ensureComponent();
        return component16;
    }

    /*override*/
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Uses super.getContext(), since getContext itself calls this method and would recurse.
     */
    private ContextWrapper ensureComponent() {
        if (component16 == null) {
            component16
                    = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasComponent8
                    = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
        return component16;
    }

    @Override
    protected void injectComponent() {
        // Receiver and argument are unchecked casts of this, so a runtime type mismatch throws
        // ClassCastException here.
        if (!injected50) {
            injected50 = true;
            ((GeneratedPageFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((GeneratedPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
