/*
 * Hilt attachment base for ArticleFragment: builds a fragment-scoped context wrapper and a lazily
 * created FragmentComponentManager, then injects fields once on attach. Both onAttach overloads
 * create the wrapper if needed and call inject(), which subclasses may override.
 * generatedComponent goes through componentManager, so the first request creates the manager.
 * getContext, the default ViewModel factory and the layout inflater all route through Hilt's
 * wrapper or factories.
 */
package app.hilt.base;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import app.fragments.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class HiltFragmentBase extends BaseFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * volatile lets the unlocked first check in componentManager see a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;
    private boolean usesParentContext;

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
        // Reattaching is allowed only to the activity the existing wrapper wraps; a different one
        // makes checkState throw.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Runs once; later attaches keep the first wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // Double-checked: if two threads race on the first call, both pass the outer check, but
        // the second finds the manager inside the lock and creates no other.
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
     * Overridable hook so subclasses can supply a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // field injection runs only once per fragment instance
            injected = true;
            // The generated component has to implement ArticleFragmentInjector for this cast to
            // succeed.
            ArticleFragmentInjector injector = (ArticleFragmentInjector) generatedComponent();
            injector.inject(((ArticleFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) {
            // Returns null while detached, unless
            // FragmentGetContextFix.isFragmentGetContextFixDisabled reported the parent context
            // usable.
            if (!usesParentContext) {
                return null;
            }
        }
        initContextWrapper();
        // Callers get the Hilt wrapper around the attached context, not the context itself.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default factory from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with this inflater get a context wrapped for this fragment.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
