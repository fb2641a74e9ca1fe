/*
 * Hilt base for the view-pager fragments. It lazily creates a FragmentComponentManager, exposes
 * its component through generatedComponent, and injects the fragment as a CalendarEntryFragment
 * through PagerFragmentInjector. On attach it wraps the host context, and later the layout
 * inflater, so anything resolved from them reaches this fragment's component. It also routes its
 * default ViewModel factory through Hilt. inject is called from both onAttach overloads, and the
 * injected flag limits it to one injection per instance.
 */
package app.tabs;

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

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import de.elmenex.messeapp.core.fragments.pager.ViewPagerFragment;

public abstract class BaseHiltPagerFragment
  extends ViewPagerFragment
  implements GeneratedComponentManagerHolder
{

    /**
     * Guards the first creation of componentManager when several threads request it at once.
     */
    private final Object componentLock = new Object();
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so a second onAttach overload during the same attach skips the work.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in app.tabs can extend it; the layout id goes on to
     * ViewPagerFragment.
     */
    BaseHiltPagerFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the component holder.
     */
    protected FragmentComponentManager createComponentManager() {
        // Subclasses may override this to supply another manager, and componentManager calls it at
        // most once.
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            // Created only once, from the first host context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Detached with the fix enabled, this yields null; otherwise the cached wrapper is
        // returned.
        if ((super.getContext()) == null && (!disableGetContextFix)) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws if the existing wrapper belongs to a different activity, meaning the fragment was
        // re-attached elsewhere.
        Preconditions.checkState(((componentContext) == null) || (FragmentComponentManager.findActivity(componentContext)== activity), ("onAttach called multiple times with different Context! " + ("Hilt Fragments should not be retained." + "")));
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory through Hilt's DefaultViewModelFactories, so ViewModels
        // obtained from this fragment can be created by Hilt.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a wrapper context, so views inflated here can resolve the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Returns the component holder which manages a component to support Hilt Fragments.
     */
    public final FragmentComponentManager componentManager() {
        // The outer check skips the lock once the manager exists, and the inner one stops two
        // threads from both creating it.
        if ((componentManager) == null) {
            synchronized(componentLock) {
                if ((componentManager) == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Returns the generated component used to inject dependencies.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        if (!(injected)) {
            injected = true;
            // The component must implement PagerFragmentInjector and the object must be a
            // CalendarEntryFragment, otherwise these checked casts throw ClassCastException.
            PagerFragmentInjector fragmentInjectorInterface = ((PagerFragmentInjector)(generatedComponent()));
            CalendarEntryFragment fragment = ((CalendarEntryFragment)(UnsafeCasts.unsafeCast(this)));
            fragmentInjectorInterface.inject(fragment);
        }
    }

}
