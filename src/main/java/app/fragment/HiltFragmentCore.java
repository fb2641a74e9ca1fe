/*
 * Adds a second layer of Hilt context wrapping and one-time injection with its own fields. Both
 * onAttach overloads build the wrapper on first use, then inject this fragment as an
 * AnnotatedFragment through ViewFragmentInjector. The component comes from casting this to
 * GeneratedComponentManagerHolder. getContext and the layout inflater return the wrapped context
 * in the same way.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltFragmentCore extends NotificationListFragment {
  private ContextWrapper coreContextWrapper;
  private boolean coreHasBaseContext;
  private boolean coreInjected = false;

  @Override
  @CallSuper
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initContext();
    injectIfNeeded();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);

    // Rejects a repeat attach to an activity other than the one the existing wrapper was built
    // for.
    Preconditions.checkState(
        coreContextWrapper == null || FragmentComponentManager.findActivity(coreContextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    initContext();



    injectIfNeeded();
  }

  private void initContext() {
    if (coreContextWrapper == null) {
      // super.getContext bypasses this class's getContext override, which calls back into
      // initContext.
      coreContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      coreHasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }



  /**
   * Injects this fragment's members through the generated component, only once.
   */
  @Override
  protected void injectIfNeeded() {
    if (!coreInjected) {
      // Set before injecting, so later attaches skip injection even if this call throws.
      coreInjected = true;
      ((ViewFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectViewFragment(((AnnotatedFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Returns null once detached unless coreHasBaseContext is true; otherwise it returns the
    // wrapper, creating it if needed.
    if (super.getContext() == null && !coreHasBaseContext) {
      return null;
    }
    initContext();
    return coreContextWrapper;
  }

  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context wrapped for this fragment, not the bare inflater context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }
}
