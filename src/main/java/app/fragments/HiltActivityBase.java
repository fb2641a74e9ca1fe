/*
 * Hooks injection and context wrapping into a SettingsFragment subclass. On attach it builds one
 * ContextWrapper around the host context and then injects the fragment once, by casting itself to
 * GeneratedComponentManagerHolder and handing itself, as a SettingsEntryFragment, to that
 * component's SettingsEntryFragmentInjector. getContext and onGetLayoutInflater then return
 * wrappers tied to this fragment rather than the bare host context.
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

/**
 * Has no component of its own; injection goes through the component of the holder reached by
 * UnsafeCasts.
 */
abstract class HiltActivityBase extends SettingsFragment {

    // Lazily created - single-threaded.
    private ContextWrapper contextWrapper;

    private boolean parentContextAvailable;

    private boolean injected = false;

    /**
     * androidx Fragment's onAttach(Context) also calls the deprecated onAttach(Activity) when the
     * host has an activity, so both overloads can run in one attach; the null check and the
     * injected flag keep each step to once.
     */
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
        // A repeat attach passes only when the activity behind the cached wrapper is this same
        // activity; a fresh fragment skips the test because no wrapper exists yet.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Injects this fragment through the host's generated component, only once. */
    @Override
    protected void injectIfNeeded() {
        if (!injected) {
            // Set before the cast and inject call, so a later attach never injects again, even if
            // this call throws.
            injected = true;
            ((SettingsEntryFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((SettingsEntryFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
