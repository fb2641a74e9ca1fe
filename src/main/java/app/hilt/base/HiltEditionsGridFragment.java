/*
 * Makes a fragment take part in Hilt injection: on attach it wraps the host context in a Hilt
 * context wrapper and then injects the fragment through a fragment component, which
 * componentManager creates lazily and generatedComponent exposes. Both onAttach overloads run the
 * same wrap-then-inject pair, and the injected flag makes later attaches skip injection.
 * getContext and onGetLayoutInflater hand out the wrapped context, so lookups and inflated views
 * resolve against the fragment component. The default ViewModel factory is also wrapped through
 * Hilt's fragment factory.
 */
package app.hilt.base;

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
 * Base for fragments injected through Hilt. Wraps the fragment context and injects the fragment once on attach.
 */
abstract class HiltEditionsGridFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Built once on the first attach and reused afterwards; getContext returns it.
     */
    private ContextWrapper contextWrapper;

    /**
     * Captured together with the wrapper; when true, getContext keeps returning the wrapper even
     * while super.getContext is null.
     */
    private boolean isLegacyContext;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object lock = new Object();

    private boolean injected = false;


    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is set up before injection so it already exists when inject runs.
        initContextWrapper();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects an attach to a different activity than the one the existing wrapper belongs to,
        // because the wrapper and the injected objects stay tied to the first activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            isLegacyContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The unsynchronized read skips the lock once the manager exists; the second check inside
        // the lock stops two threads from each building a manager.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /** Creates the component manager. This method can be overridden to return a different manager. */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects the fragment or if that has been done already, does nothing. */
    protected void inject() {
        if (!injected) {
            // The flag is set before the injector call, so every later onAttach returns here
            // without injecting again.
            injected = true;
            ((EditionsGridFragmentInjector) generatedComponent()).inject((EditionsGridFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment reports null like a plain fragment, unless the legacy flag keeps the
        // wrapper available.
        if (super.getContext() == null && !isLegacyContext) {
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
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater around a wrapper so views inflated for this fragment see the
        // fragment component.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
