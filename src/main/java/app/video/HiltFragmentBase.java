/*
 * Base fragment that connects the fragment to Hilt. On attach it wraps the host context in the
 * component manager's context wrapper and then injects the fragment as a VideoFragment exactly
 * once. The component manager is created lazily and thread-safely. getContext, the layout inflater
 * and the default ViewModel factory all go through Hilt-aware wrappers, so code in the fragment
 * sees Hilt's context and factories. In both attach paths the context wrapper is set up before
 * injection runs.
 */
package app.video;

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

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper baseContext;
    private boolean contextReady;
    /**
     * Volatile so that the double-checked lazy creation in componentManager publishes a fully
     * built manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards injection because both onAttach overloads call injectOnce. Without it the fields
     * would be injected again on every attach call.
     */
    private boolean injected = false;
    private final Object lock = new Object();

    /**
     * Overridable hook that supplies the component manager; componentManager calls it at most once
     * per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureBaseContext();
        injectOnce();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.baseContext;
        // Fails when the fragment is attached again to a different activity, because the wrapped
        // base context and the injected fields belong to the first one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureBaseContext();
        injectOnce();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private void ensureBaseContext() {
        if (this.baseContext == null) {
            // Built once and reused, so later getContext calls return the same wrapper.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Stores the flag that getContext uses to decide what to return when the fragment has
            // no super context.
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    protected void injectOnce() {
        if (!this.injected) {
            // Set before injecting, so if the inject call re-enters, the injection does not run a
            // second time.
            this.injected = true;
            ((HiltFragmentInjector) generatedComponent()).inject((VideoFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When the fragment has no super context and the flag is false, this returns null rather
        // than a wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        ensureBaseContext();
        return this.baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that ViewModels requested without an explicit factory go
        // through Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned onto a Hilt context wrapper so that views inflated by this
        // fragment can reach its component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
