/*
 * Base recycler list fragment that connects Hilt injection. Attaching wraps the host context once,
 * then the lazily built fragment component injects the fragment, guarded so this happens only once
 * per instance. getContext and the layout inflater hand out that component-aware wrapper. View
 * models come from Hilt's default factory layered over the fragment's own. Both onAttach overloads
 * run initContext before inject.
 */
package app.conversations;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import de.elmenex.messeapp.core.listengine.recycler.RecyclerListFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ConversationListHiltFragment<T> extends RecyclerListFragment<T> implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    
    /**
     * True when Hilt's fragment getContext fix is disabled; getContext then keeps returning the
     * wrapper even after detach.
     */
    private boolean needsContextWrapper;
    
    /**
     * Built lazily by componentManager with double-checked locking on componentLock; volatile
     * makes the finished manager visible to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    
    private final Object componentLock = new Object();
    
    /**
     * Set before injecting, so calls from either onAttach overload, or from both, inject only
     * once.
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
        // A retained fragment reattached to another activity would keep the wrapper for the old
        // one, so that case fails here.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initContext();
        inject();
    }
    
    private void initContext() {
        if (contextWrapper == null) {
            // Created only on the first attach; later attaches reuse it, which the check in
            // onAttach(Activity) relies on.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            needsContextWrapper = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }
    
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
        if (!injected) {
            injected = true;
            ((FragmentInjector) generatedComponent()).inject((ConversationListFragment) UnsafeCasts.unsafeCast(this));
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    
    @Override
    public Context getContext() {
        // When detached and the fix is enabled, this returns null like a plain fragment; otherwise
        // it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !needsContextWrapper) {
            return null;
        }
        initContext();
        return contextWrapper;
    }
    
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
            return DefaultViewModelFactories.getFragmentFactory(
                    this,
                    super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper gives views inflated by this fragment the Hilt-aware context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }


}
