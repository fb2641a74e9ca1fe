/*
 * Hilt layer for TabsFragment, sitting between it and CalendarEntryFragment. It wraps the
 * fragment's context and layout inflater with FragmentComponentManager wrappers so lookups through
 * them reach the fragment's component. It injects the fragment as a TabsFragment through
 * TabsFragmentInjector. Both onAttach overloads set up the wrapper and call inject, and injected43
 * turns every call after the first into a no-op.
 */
package app.tabs;

import dagger.hilt.android.flags.FragmentGetContextFix;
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

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class BaseHiltFragment
  extends CalendarEntryFragment
{

    /**
     * Built once from the first host context and reused from then on.
     */
    private ContextWrapper componentContext2;
    private boolean disableGetContextFix2;
    private boolean injected43 = false;

    private void initializeComponentContext() {
        if (componentContext2 == null) {
            componentContext2 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached this returns null, unless the get-context fix is disabled; in that case
        // the wrapper from the first attach is still returned.
        if ((super.getContext()) == null && (!disableGetContextFix2)) {
            return null;
        }
        initializeComponentContext();
        return componentContext2;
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
        // A wrapper tied to another activity means this instance was attached again elsewhere, so
        // checkState throws.
        Preconditions.checkState(((componentContext2) == null) || (FragmentComponentManager.findActivity(componentContext2)== activity), ("onAttach called multiple times with different Context! " + ("Hilt Fragments should not be retained." + "")));
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    protected void inject() {
        // This does not call super.inject(). The casts require the concrete object to implement
        // GeneratedComponentManagerHolder, have a component implementing TabsFragmentInjector, and
        // be a TabsFragment.
        if (!(injected43)) {
            injected43 = true;
            TabsFragmentInjector fragmentInjectorInterface = ((TabsFragmentInjector)(((GeneratedComponentManagerHolder)(UnsafeCasts.unsafeCast(this))).generatedComponent()));
            TabsFragment fragment = ((TabsFragment)(UnsafeCasts.unsafeCast(this)));
            fragmentInjectorInterface.inject(fragment);
        }
    }

}
