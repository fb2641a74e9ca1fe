package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.f_2;

import de.elmenex.messeapp.core.fragments.pager.TabbedPagerFragment;

import e8.c_2;
import e8.d_2;
import e8.e_2;

/** Base for Hilt-injected {@link TabbedPagerFragment} subclasses. */
public abstract class HiltPagerFragmentBaseAlt extends TabbedPagerFragment
        implements c_2 {

    /**
     * Wrapped context handed out by getContext(); created once and reused.
     */
    private ContextWrapper baseContext;
    private boolean hasBaseContext;

    /**
     * Guards injectComponent() so both onAttach overloads inject only once.
     */
    private boolean injected = false;

    HiltPagerFragmentBaseAlt() {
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
            baseContext = f_2.b(super.getContext(), this);

            hasBaseContext = y7.a.a(super.getContext());
        }

        return baseContext;
    }

    /*override*/
    @Override
    public Context getContext() {
        // Returns null only when detached and y7.a.a did not flag the wrapper; otherwise the
        // cached wrapper is returned.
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
        d_2.c(
                baseContext == null || f_2.d(baseContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureBaseContext();

        injectComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be created through the Hilt component.
        return b8.a.b(this, super.getDefaultViewModelProviderFactory());
    }

    /*override*/
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context tied to this fragment's component.
        return result.cloneInContext(f_2.c(result, this));
    }

    /**
     * Returns the component manager for this Fragment, creating it with
     * {@link #createComponentManager()} on first use.
     */
    public final f_2 getComponentManager() {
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
     * Creates a new component manager that is used by {@link #getComponentManager()}.
     */
    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void injectComponent() {
        // The flag is set before the component call, so a failure is not retried on later
        // attaches.
        if (!injected) {
            injected = true;
            ((ResultListener) generatedComponent()).onResultReceived((FavoritesFragment) e_2.a(this));
        }
    }

    // Holds a reference to the component manager for this Fragment.
    private volatile f_2 componentManager;
    // Used to ensure that {@link #getComponentManager()} only calls {@link #createComponentManager()}
    // once.
    private final Object componentLock = new Object();

    /** Returns the generated component. */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
}
