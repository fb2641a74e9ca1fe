/*
 * Base fragment that takes part in Hilt injection: on either attach callback it wraps its context
 * in a Hilt context wrapper once, then injects itself once by handing itself to the generated
 * component's onTimelineFragmentReady. ensureContext must run before inject so the wrapper exists.
 * getContext, the layout inflater and the default view model factory all route through Hilt, and
 * the component manager is built lazily on first use.
 */
package app.timeline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseFragment;


import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;


import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Hilt base class that injects the fragment when it is attached.
 */
abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager hiltManager;
    /**
     * Created once per instance by ensureContext and reused on later attaches.
     */
    private ContextWrapper hiltContext;
    /**
     * Whether the fragment getContext fix is disabled, read from the first context; getContext
     * uses it to decide what to return while there is no underlying context.
     */
    private boolean contextChecked;
    private final Object managerLock = new Object();

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();
        inject();
    }

    /**
     * Where both attach overloads run for one attach, the null check in ensureContext and the
     * injected flag keep the second call from repeating the work.
     */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // the fragment must not be attached again to a different activity
        Preconditions.checkState(
                hiltContext == null
                        || FragmentComponentManager.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContext();
        inject();
    }

    private void ensureContext() {
        if (hiltContext == null) {
            hiltContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns the lazily created component manager of this fragment.
     */
    public final FragmentComponentManager componentManager() {
        // The lock is taken only while the manager is still null, and the second check stops two
        // threads from each creating one.
        if (hiltManager == null) {
            synchronized (managerLock) {
                if (hiltManager == null) {
                    hiltManager = createHiltManager();
                }
            }
        }
        return hiltManager;
    }

    /**
     * Creates the component manager returned by {@link #componentManager()}.
     */
    protected FragmentComponentManager createHiltManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects this Fragment once.
     */
    protected void inject() {
        // inject runs from both attach paths, so this flag limits injection to once per instance.
        if (!injected) {
            injected = true;
            ((TimelineFragmentListener) generatedComponent())
                    .onTimelineFragmentReady(UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no underlying context and the flag false, null is returned instead of the cached
        // wrapper; otherwise the wrapper is ensured and returned.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        ensureContext();
        return hiltContext;
    }


    /**
     * View models requested from this fragment are created through Hilt's fragment factory, which
     * also receives the superclass factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // the inflater is cloned so that inflated views get the Hilt context wrapper
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }
}
