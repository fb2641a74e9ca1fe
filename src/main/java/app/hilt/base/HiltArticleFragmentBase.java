/*
 * Inserts a second Hilt attachment layer between ArticleFragment and ArticleFragmentInjected, with
 * its own context wrapper and injected flag. Its inject override casts the generated component to
 * GeneratedArticleFragmentInjector and injects the fragment as an ArticleFragmentInjected. Because
 * HiltFragmentBase.onAttach also calls inject(), that call dispatches here, so injection happens
 * during super.onAttach and the later call in this class finds injected44 already set.
 */
package app.hilt.base;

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

abstract class HiltArticleFragmentBase extends ArticleFragment{
    private ContextWrapper contextWrapper5;
    private boolean injected44 = false;
    private boolean usesParentContext2;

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
        // A reattach is allowed only to the activity the existing wrapper came from; otherwise
        // checkState throws.
        Preconditions.checkState(
                contextWrapper5 == null || FragmentComponentManager.findActivity(contextWrapper5) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    private void initContextWrapper() {
        // Created once per instance; usesParentContext2 is fixed at that moment.
        if (contextWrapper5 == null) {
            contextWrapper5 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            usesParentContext2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected44) {
            // field injection runs only once per fragment instance
            injected44 = true;
            GeneratedArticleFragmentInjector injector =
                    (GeneratedArticleFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                            .generatedComponent();
            injector.inject((ArticleFragmentInjected)
                    UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Detached with the flag unset returns null; otherwise the wrapper kept by this class is
        // returned, not the one in HiltFragmentBase.
        if (super.getContext() == null) {
            if (!usesParentContext2) {
                return null;
            }
        }
        initContextWrapper();
        return contextWrapper5;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // The superclass inflater is already cloned by HiltFragmentBase and is wrapped again
        // around this fragment here.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
