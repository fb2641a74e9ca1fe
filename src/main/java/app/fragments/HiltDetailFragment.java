/*
 * Adds Hilt context wrapping and one-time injection on top of the image gallery pager fragment.
 * Both onAttach overloads build the wrapped context lazily and then call inject, which passes this
 * fragment to the component's onDetailReady once. getContext returns that wrapper rather than the
 * raw context, and onGetLayoutInflater clones the inflater into a wrapper so inflated views use
 * the same component.
 */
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

abstract class HiltDetailFragment extends ImageGalleryViewPagerFragment {
  private ContextWrapper contextWrapper;
  private boolean contextReady;
  /**
   * Set on the first inject call; a second onAttach in the same attach then skips injection.
   */
  private boolean injected = false;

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

    // A repeated onAttach is only allowed for the activity the existing wrapper was built on; a
    // different activity fails this check.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    initContext();
    inject();
  }

  private void initContext() {
    // Built once; later attaches reuse the first wrapper.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // When the get-context fix is reported disabled, contextReady is true and getContext keeps
      // returning the wrapper even after the fragment's own context is gone.
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless contextReady was set at wrapper creation.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    initContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get a context wrapped for this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The component is obtained by casting this fragment to GeneratedComponentManagerHolder; the flag
   * makes injection run once across both onAttach calls.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((DetailFragmentListener) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .onDetailReady(UnsafeCasts.unsafeCast(this));
    }
  }
}
