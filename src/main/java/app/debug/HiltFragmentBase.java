/*
 * An abstract fragment base that sets up Hilt dependency injection through a
 * FragmentComponentManager. Each onAttach overload first builds a context wrapper around the host
 * context, then injects the fragment once through LocalNotificationDebugComponent. That component
 * comes from a component manager built lazily on first use. getContext and onGetLayoutInflater
 * hand out wrapped contexts, so lookups and inflated views reach this fragment's component. The
 * default view model factory is routed through Hilt's fragment factory.
 */
package app.debug;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import de.elmenex.messeapp.core.presentation.debug.localnotification.LocalNotificationDebugMenuViewPagerFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.fragments.BaseFragment;

public abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder  {


    /**
     * Assigned once by componentManager(). It is volatile so the unlocked first check there sees a
     * fully built instance published by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    // Wrapped context returned by getContext(), created on first attach.
    private ContextWrapper baseContext;
    /**
     * Copied from the library flag when the wrapper is first built. When true, getContext keeps
     * returning the wrapper even after super.getContext() has become null.
     */
    private boolean contextAvailable;
    /**
     * A private monitor for componentManager(), so outside code that synchronizes on the fragment
     * cannot delay its creation.
     */
    private final Object componentLock = new Object();
    /**
     * Lets the two onAttach overloads, which may both run for a single attach, inject only the
     * first time.
     */
    private boolean injected = false;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity. A retained fragment
        // that is reattached to a different activity fails the check below.
        ContextWrapper wrappedActivity = baseContext;
        Preconditions.checkState(
            wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }

    private void initContextWrapper() {
        // The wrapper is built only once and later calls keep the first one. That is why
        // onAttach(Activity) checks its activity before calling this.
        if (baseContext == null) {
            // super.getContext() skips this class's override, which would otherwise call back into
            // this method.
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Lazily creates the component manager with double-checked locking.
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
     * An overridable factory that componentManager() calls at most once per fragment, under
     * componentLock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Injects this fragment through the generated component, only once. */
    protected void injectIfNeeded() {
        if (injected) {
            return;
        }
        // The flag is set before inject runs, so if inject throws, a later attach does not retry
        // it.
        injected = true;
        ((LocalNotificationDebugComponent) generatedComponent()).inject((LocalNotificationDebugMenuViewPagerFragment) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public final Object generatedComponent() {
        // Goes through componentManager(), so the first call here also creates the manager.
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // super.getContext() is null before attach and after detach. In that case this returns
        // null unless the flag captured when the wrapper was built is set.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        // Builds the wrapper if getContext runs once the host is set but before onAttach reaches
        // initContextWrapper.
        initContextWrapper();
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's fragment factory and passes the superclass default factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper around the default inflater, so views inflated
        // through it resolve to this fragment's component.
        return defaultInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultInflater, this));
    }
}
