/*
 * Base fragment that wires in Hilt. On attach it builds a context wrapper bound to the fragment
 * component and injects fields through the generated component. The component manager is created
 * lazily with double-checked locking and backs generatedComponent. getContext, the layout inflater
 * and the default ViewModel factory all return Hilt-aware versions, so inflated views and
 * ViewModels can reach the component. The injected flag keeps injection to once, even when both
 * onAttach overloads run.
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

public abstract class HiltFragment extends BaseFragment implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager.
     */
    private final Object componentManagerLock = new Object();

    /**
     * Created on the first attach and then reused; it wraps the host context with this fragment's
     * component.
     */
    private ContextWrapper contextWrapper;

    /**
     * True when the get-context fix flag is disabled; getContext then keeps returning the wrapper
     * after detach.
     */
    private boolean hasCustomContext;

    /**
     * Set before injecting, so a later onAttach call does not inject again.
     */
    private boolean injected = false;

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // a fragment must not be re-attached to a different activity
        final ContextWrapper wrapperActivity = contextWrapper;
        // Fails when the existing wrapper belongs to a different activity, such as a retained
        // fragment re-attached to a new host.
        Preconditions.checkState(
                wrapperActivity == null || FragmentComponentManager.findActivity(wrapperActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");

        ensureContextWrapper();
        inject();
    }

    /**
     * Returns the same manager on every call; the second null check inside the lock stops two
     * threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager instance. Subclasses can override this method to provide a
     * custom instance.
     */
    
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Injects through the generated component cast to ShareFragmentInjector, passing this as a
     * PdfViewerFragment, so the instance must be one.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ShareFragmentInjector) generatedComponent()).inject((PdfViewerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        // Creates the component manager on first use.
        return componentManager().generatedComponent();
    }

    /**
     * Builds the wrapper only once; later calls keep the first wrapper.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasCustomContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while detached unless the get-context fix is disabled; in that case the stored
     * wrapper is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasCustomContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so ViewModels can be created through Hilt for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt context wrapper so views inflated through it can reach
        // the fragment component.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
