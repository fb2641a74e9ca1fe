/*
 * Base for ListFragment that wires dependency injection through Hilt's fragment helpers. On attach
 * it wraps the host context once in a Hilt context wrapper and injects once. getContext() and the
 * layout inflater both hand out the wrapped context. Injection casts this object to
 * GeneratedComponentManager and its component to ListFragmentComponentInjector, so the runtime
 * class must implement both or a ClassCastException follows.
 */
package app.list.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class BaseHiltFragment extends ListFragmentBase {
    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when the host is an activity, so
     * this guard keeps injection to one run.
     */
    private boolean injected = false;
    private ContextWrapper contextWrapper;
    private boolean contextHasInjectionFlag;

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity, since the cached wrapper would still point
        // at the old one.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // When this is true, getContext() keeps returning the wrapper after detach instead of
            // null.
            contextHasInjectionFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            injected = true;
            ((ListFragmentComponentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectListFragment((ListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        if (super.getContext() == null && !contextHasInjectionFlag) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater defaultLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapped context, so injection lookups made from views reach this
        // fragment's component.
        return defaultLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(defaultLayoutInflater, this));
    }
}
