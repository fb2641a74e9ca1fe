/*
 * Hilt injection base for a typed recycler-list fragment. Attaching builds a context wrapper and
 * injects once: the lazily created component is cast to UserPickerFragmentInjector and this
 * instance to UserPickerFragment. getContext returns that wrapper, the layout inflater is cloned
 * around a fresh wrapper, and Hilt's fragment factory wraps the default view-model factory.
 * Because the first wrapper is kept, onAttach(Activity) rejects a later attach to a different
 * activity.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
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
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment;

public abstract class TypedHiltFragmentBase<T> extends RecyclerListFragment<T> implements GeneratedComponentManagerHolder {

    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    /**
     * Volatile for the double-checked lazy creation below. The second null check under
     * componentLock stops two threads from each building a manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean componentInjected = false;

    /**
     * Both onAttach overrides may run in one attach, since AndroidX forwards onAttach(Context) to
     * onAttach(Activity) for activity hosts. ensureContext and inject each act only once, so the
     * repeat does nothing.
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

    /**
     * Protected so a subclass can supply its own manager. componentManager calls it only while the
     * field is still null.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!componentInjected) {
            componentInjected = true;
            ((UserPickerFragmentInjector) generatedComponent()).inject((UserPickerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Before the first attach disableGetContext is still false, so an unattached fragment gets
        // null. After a detach, a set flag makes this return the old wrapper.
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
