/*
 * Adds the same Hilt attach-time wiring on top of EditionsGridFragment, keeping its own wrapper,
 * legacy flag and injected flag apart from any such state higher up. Each onAttach wraps the
 * context once and then calls inject, which casts this fragment to a component holder, takes its
 * component and injects the fragment through it. getContext and onGetLayoutInflater return the
 * wrapped context.
 */
package app.hilt.base;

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
 * Hilt injection layer on top of {@link EditionsGridFragment}; wraps the fragment context and injects once on attach.
 */
abstract class HiltFragmentLegacyBase extends EditionsGridFragment {

    /**
     * Built once on first attach; getContext returns it afterwards.
     */
    private ContextWrapper contextWrapper6;

    private boolean isLegacyContext2;

    private boolean injected45 = false;


    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity than the one the
        // existing wrapper points at.
        Preconditions.checkState(
                contextWrapper6 == null || FragmentComponentManager.findActivity(contextWrapper6) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (contextWrapper6 == null) {
            contextWrapper6 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once together with the wrapper; getContext uses it to decide whether to keep
            // returning the wrapper while detached.
            isLegacyContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Injects the fragment or if that has been done already, does nothing. */
    @Override
    protected void inject() {
        if (!injected45) {
            // Marked before the injector call, so later attaches skip it; the component is reached
            // by casting this fragment to a holder, not through a field of this class.
            injected45 = true;
            ((GeneratedEditionsGridFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((GeneratedEditionsGridFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Null while detached, unless the legacy flag keeps the wrapper.
        if (super.getContext() == null && !isLegacyContext2) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper6;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a wrapper around the inflater, so they resolve against the fragment
        // component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
