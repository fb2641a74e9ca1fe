/*
 * Gives the profile fragment Hilt injection. On attach it wraps the host context and then injects
 * once through a component manager that componentManager creates lazily. getContext and
 * onGetLayoutInflater hand out wrappers built by FragmentComponentManager, and Hilt's fragment
 * factory wraps the default view-model factory. The wrapper is never reset, so attaching to a
 * second activity fails the check in onAttach(Activity).
 */
package de.elmenex.messeapp.core.presentation.profile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.fragments.BaseFragment;

public abstract class HiltProfileFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean componentInjected = false;

    /**
     * AndroidX forwards onAttach(Context) to onAttach(Activity) when the host is an activity, so
     * both overrides run for one attach. The null check in ensureContext and the componentInjected
     * flag keep each step to one run.
     */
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
        // The wrapper is built only on the first call and is never reset. disableGetContext is
        // read from the same base context at that moment.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!componentInjected) {
            componentInjected = true;
            ((ProfileFragmentInjector) generatedComponent()).inject((EditUserProfileFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null unless the fix flag was set, in which case it gets the
        // wrapper kept from its earlier attach.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        ensureContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater
                .cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
