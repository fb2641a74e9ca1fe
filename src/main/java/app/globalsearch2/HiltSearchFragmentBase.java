package app.globalsearch2;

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

import de.elmenex.messeapp.core.fragments.pager.ViewPagerFragment;


/** Hilt base of the search page (BaseSearchFragment), as HiltPagerFragmentBase is of ProgramDatesFragment. */
public abstract class HiltSearchFragmentBase extends ViewPagerFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Wrapped context handed out by getContext(); created once and reused.
     */
    private ContextWrapper baseContext;
    private boolean hasBaseContext;

    /**
     * Guards injectComponent() so both onAttach overloads inject only once.
     */
    private boolean injected = false;

    protected HiltSearchFragmentBase() {
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);

        // The wrapper must exist before injection so injected members see the wrapped context.
        ensureBaseContext();

        injectComponent();
    }

    // Wraps the fragment's context once, on first use.
    private ContextWrapper ensureBaseContext() {
        // Only the first call wraps; later calls keep the first wrapper.
        if (baseContext == null) {
            baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

        return baseContext;
    }

    /*override*/
    @Override
    public Context getContext() {
        // Returns null only when detached and FragmentGetContextFix.isFragmentGetContextFixDisabled
        // did not flag the wrapper; otherwise the cached wrapper is returned even after detach.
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

        // Fails when a later attach comes from a different activity than the one the existing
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
        // Inflated views get a context tied to this fragment's component.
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
        // The flag is set before inject runs, so a failing inject is not retried on later
        // attaches.
        if (!injected) {
            injected = true;
            ((search.GlobalSearchInjector) generatedComponent()).inject((GlobalSearchFragment) UnsafeCasts.unsafeCast(this));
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
