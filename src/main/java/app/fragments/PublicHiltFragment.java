/*
 * Lazily builds a fragment component for this BaseFragment subclass and uses it once, on attach,
 * by passing this fragment cast to TopicDetailFragment to the component's
 * ActionListener.onActionSelected. The attach path first caches a ContextWrapper for the host
 * context; getContext returns it, onGetLayoutInflater clones the inflater around a fresh wrapper,
 * and the default ViewModel factory is wrapped by Hilt. The component manager is volatile and
 * lock-guarded because it can be reached from more than one thread.
 */
package app.fragments;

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

public abstract class PublicHiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    // Lazily created - across multiple threads.
    private volatile FragmentComponentManager componentManager;

    // Lazily created - single-threaded.
    private ContextWrapper contextWrapper;

    /**
     * Captured from FragmentGetContextFix with the wrapper; false means getContext returns null
     * once the base context is null.
     */
    private boolean parentContextAvailable;

    private final Object componentLock = new Object();

    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares the activity found from the cached wrapper with the new one by reference, so
        // reattaching under a recreated activity fails here.
        Preconditions.checkState(
                contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectIfNeeded();
    }

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built from the base context at the first attach and kept for the fragment's
            // lifetime; nothing in this class clears it.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentContextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /** Returns the component manager, creating it once under a lock. */
    public final FragmentComponentManager componentManager() {
        // The fast path reads the volatile field without locking; only the first callers contend
        // for componentLock.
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
     * Creates the component manager. This method can be overridden if a subclass needs a custom
     * {@link FragmentComponentManager}.
     *
     * <p>Subclasses that override this should not cache the result but return a new instance each
     * time this is called because callers of {@link #componentManager()} handle the caching.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects this fragment through the generated component, only once. */
    protected void injectIfNeeded() {
        if (!injected) {
            // Flag first, then the call: later attaches skip it, even if this one threw.
            injected = true;
            ((ActionListener) generatedComponent()).onActionSelected((TopicDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // For example, getContext called before onAttach returns null, since both the base context
        // and the flag are still unset.
        if (super.getContext() == null && !parentContextAvailable) {
            return null;
        }
        ensureContextWrapper();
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
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
