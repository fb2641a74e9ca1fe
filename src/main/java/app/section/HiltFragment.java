/*
 * On attach, wraps the host context once and has the generated component inject this fragment as a
 * StartPageFragment, with a flag so repeated attaches inject only once. getContext hands out that
 * wrapper. The layout inflater and default ViewModel factory are rebuilt on Hilt's wrappers, so
 * views and view models created later can reach the component.
 */
package app.section;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wires Hilt injection into {@link StartPageFragment}.
 */
public abstract class HiltFragment extends SectionListFragment {

    // Hilt context wrapper around the host context.
    private ContextWrapper contextWrapper;

    // When set, getContext() returns the wrapper even if the host context is null.
    private boolean allowsNullContext;

    /**
     * Set before the injector runs, so a nested or repeated attach skips injection; if injection
     * throws, the flag stays set.
     */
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
        // super.onAttach(Context) may call this overload too, so both paths share the idempotent
        // steps; the check fails only when a wrapper was already built over a different activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Created once; later calls keep the first wrapper and flag even if the host context
        // changes.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowsNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((FragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((StartPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Returns the Hilt context wrapper instead of the host context.
    @Override
    public Context getContext() {
        // With no host context and the flag off, this returns null as a plain fragment would;
        // otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superResult = super.onGetLayoutInflater(savedInstanceState);
        // Cloning onto a Hilt wrapper lets views inflated here reach the fragment's component.
        return superResult.cloneInContext(FragmentComponentManager.createContextWrapper(superResult, this));
    }
}
