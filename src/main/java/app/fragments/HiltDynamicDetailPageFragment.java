package app.fragments;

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


/** Base for Hilt-injected {@link BaseFragment} subclasses. */
abstract class HiltDynamicDetailPageFragment extends BaseFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Wrapped context handed out by getContext(); created once and reused for the fragment's
     * lifetime.
     */
    private ContextWrapper baseContext;
    /**
     * Set alongside baseContext; lets getContext() keep returning the wrapper after the host
     * context is gone.
     */
    private boolean hasBaseContext;

    /**
     * Guards injectComponent() so members are injected once even though both onAttach overloads
     * call it.
     */
    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper must exist before injection so injected code that asks for a context gets
        // the wrapped one.
        ensureBaseContext();

        injectComponent();
    }

    // Wraps the fragment's context once, on first use.
    private ContextWrapper ensureBaseContext() {
        // Only the first call wraps; later calls keep the first wrapper even if the host context
        // changes.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        return baseContext;
    }

    /*override*/
    @Override
    public Context getContext() {
        // Returns null only when detached and the wrapper was not flagged by
        // FragmentGetContextFix.isFragmentGetContextFixDisabled; otherwise the cached wrapper is
        // returned even after detach.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }

        return ensureBaseContext();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Fails when a second attach comes from a different activity than the one the existing
        // wrapper was built on.
        Preconditions.checkState(
                baseContext == null || FragmentComponentManager.findActivity(baseContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureBaseContext();

        injectComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /*override*/
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component instead of the plain host
        // context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    /**
     * Returns the component manager for this Fragment, creating it with
     * {@link #createComponentManager()} on first use.
     */
    public final FragmentComponentManager componentManager() {
        // Double-checked locking; the volatile field makes the unlocked read see a fully built
        // manager.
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
     * Creates a new component manager that is used by {@link #componentManager()}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectComponent() {
        // The flag is set before inject runs, so a failing inject is not retried on the next
        // attach.
        if (!injected) {
            injected = true;
            ((DynamicDetailPageFragmentInjector) generatedComponent()).inject((DynamicDetailPageFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    // Holds a reference to the component manager for this Fragment.
    private volatile FragmentComponentManager componentManager;
    // Used to ensure that {@link #componentManager()} only calls {@link #createComponentManager()}
    // once.
    private final Object componentLock = new Object();

    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
