/*
 * Gives a fragment its Hilt component and member injection. On either onAttach overload it wraps
 * the host context once, then injects once by casting generatedComponent() to
 * ComposeViewFragmentInjector and itself to ComposeViewFragment, so a subclass must be a
 * ComposeViewFragment or the cast fails on attach. The component manager is built lazily under a
 * lock, and getContext, the layout inflater and the view-model factory hand out Hilt-aware
 * wrappers so inflated views and view models see the same component.
 */
package app.debug.logs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseFragment;


import de.elmenex.messeapp.core.presentation.debug.localnotification.pages.ComposeViewFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Lock for the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();

    /**
     * Volatile so the double-checked lock in componentManager publishes a fully built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private ContextWrapper contextWrapper;
    /**
     * Records at first wrap whether FragmentGetContextFix is disabled; getContext uses it to
     * decide whether the wrapper is still returned after detach.
     */
    private boolean parentContextPresent;

    /**
     * Guards inject so a repeated onAttach does not inject twice.
     */
    private boolean injected = false;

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
        ContextWrapper wrapper = contextWrapper;
        // A retained fragment attached again to a different activity would keep a wrapper around
        // the old one, so that case fails with IllegalStateException.
        Preconditions.checkState(
                wrapper == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // The wrapper is created once; later attaches reuse it.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextPresent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the manager that provides the {@link #generatedComponent()}.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the locked
        // read stops two threads from each creating one.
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
     * Creates the {@link dagger.hilt.android.internal.managers.FragmentComponentManager} used to produce
     * {@link #generatedComponent()}.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        // Subclasses may override to supply another manager; componentManager calls it at most
        // once per fragment.
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call during injection does not inject again.
            injected = true;
            ((ComposeViewFragmentInjector) generatedComponent())
                    .inject((ComposeViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null; null is then returned unless the fix was
        // disabled, in which case the earlier wrapper is still returned.
        if (super.getContext() == null && !parentContextPresent) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt can supply view models for this fragment, falling back
        // to the default one.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned onto a wrapper so views it inflates get a context tied to this
        // fragment's component.
        return inflater.cloneInContext(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

}
