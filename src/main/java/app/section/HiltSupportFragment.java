/*
 * Owns the fragment's component manager, which is created lazily under a lock. On attach, it wraps
 * the host context once and injects this fragment as a SectionListFragment through the component
 * cast to HostInjector, at most once per instance. getContext, the layout inflater and the default
 * ViewModel factory route through Hilt's wrappers, so later views and view models see the
 * component.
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

import app.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wires Hilt injection into {@link SectionListFragment}.
 */
public abstract class HiltSupportFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    // Hilt context wrapper around the host context.
    private ContextWrapper contextWrapper;

    // When set, getContext() returns the wrapper even if the host context is null.
    private boolean allowsNullContext;

    // Lazily initialized and should be accessed using componentManager().
    private volatile FragmentComponentManager componentManager;

    // Guards the lazy creation of componentManager.
    private final Object componentLock = new Object();

    /**
     * Set before calling the injector, so the nested attach from super.onAttach(Context), or a
     * second attach, skips injection.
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
        // Allows the first attach or a re-attach to the same activity; a wrapper over any other
        // activity throws, since the first wrapper is never replaced.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // The wrapper and the flag are both computed from the first host context seen and kept
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            allowsNullContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the generated component manager.
     */
    public final FragmentComponentManager componentManager() {
        // The unlocked volatile read skips the lock once the manager exists; the second check
        // inside the lock keeps two racing threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager. Override this method to provide custom instantiation of the
     * component manager.
     */
    protected FragmentComponentManager createComponentManager() {
        // Called through componentManager, this runs at most once per instance, even when
        // overridden.
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // generatedComponent creates the manager on first use, so inject needs no earlier
            // setup here.
            injected = true;
            ((HostInjector) generatedComponent()).inject((SectionListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Returns the Hilt context wrapper instead of the host context.
    @Override
    public Context getContext() {
        // With no host context and the flag off, this returns null like a plain fragment;
        // otherwise the wrapper is created if needed and returned.
        if (super.getContext() == null && !allowsNullContext) {
            return null;
        } else {
            initContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // The superclass factory is passed in so Hilt's fragment factory builds on it.
        return DefaultViewModelFactories.getFragmentFactory(this, defaultFactory);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superResult = super.onGetLayoutInflater(savedInstanceState);
        return superResult.cloneInContext(FragmentComponentManager.createContextWrapper(superResult, this));
    }
}
