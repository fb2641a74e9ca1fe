package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gallery pager fragment with Hilt context wrapping; it reuses the parent's component instead of
 * owning a component manager.
 */
abstract class HiltInjectedFragmentC extends ImageGalleryViewPagerFragment {
  private ContextWrapper contextWrapper9;
  private boolean contextReady2;
  private boolean injected49 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Rejects a second attach to a different activity than the one already wrapped.
    Preconditions.checkState(
        contextWrapper9 == null || FragmentComponentManager.findActivity(contextWrapper9) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  private void initContext() {
    if (contextWrapper9 == null) {
      contextWrapper9 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady2 = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Null only before the first attach.
    if (super.getContext() == null && !contextReady2) {
      return null;
    }
    initContext();
    return contextWrapper9;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The component is obtained by casting this fragment to GeneratedComponentManagerHolder; the flag
   * makes injection run once across both onAttach calls.
   */
  @Override
  protected void inject() {
    if (!injected49) {
      injected49 = true;
      ((DetailFragmentListener) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .onDetailReady(UnsafeCasts.unsafeCast(this));
    }
  }
}
