/*
 * Supplies Hilt dependency injection to HallFragment through a fragment component manager. Either
 * onAttach overload first builds a component-aware wrapper around the base context and then calls
 * inject. inject asks the generated component to fill the HallFragment's fields once per instance.
 * The lazily created component manager is shared by generatedComponent and inject. getContext and
 * onGetLayoutInflater return the wrapped context, so views and view models resolve through the
 * same component.
 */
package app.solrarix;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.fragments.BaseFragment;

abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextFixEnabled;
    /**
     * Volatile so that the double-checked locking in componentManager sees a fully assigned
     * manager from any thread; componentLock guards its creation.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so that a second onAttach call does not inject the fields again.
     */
    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // The check passes on a first attach, when there is no wrapper yet. It fails when a
        // retained fragment reattaches to a different activity than the one its wrapper was built
        // for.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContext();
        inject();
    }

    private void initContext() {
        // Built once per fragment instance; later calls reuse the wrapper and the flag read
        // alongside it.
        if (contextWrapper == null) {
            contextWrapper =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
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
        // The component is cast to HallFragmentInjector and this object to HallFragment, so the
        // call only works when the instance is a HallFragment.
        if (!injected) {
            injected = true;
            ((HallFragmentInjector)
                    generatedComponent())
                    .injectHallFragment(UnsafeCasts.<HallFragment>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Without a base context, null is returned unless the flag read in initContext is set;
        // otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !contextFixEnabled) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into a wrapped context lets views inflated by this fragment reach
        // the same component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
