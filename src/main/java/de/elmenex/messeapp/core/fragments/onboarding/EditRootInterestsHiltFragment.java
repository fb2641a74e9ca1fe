/*
 * Injects dependencies into a CategorySelectionFragment subclass. The wrapper is created first,
 * then injection runs through EditRootInterestsInjector. Whichever onAttach overload runs, the
 * context is wrapped with FragmentComponentManager before members are injected, and only once.
 * Later getContext calls and layout inflation use that wrapper rather than the raw host context.
 */
package de.elmenex.messeapp.core.fragments.onboarding;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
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

import injectors.EditRootInterestsInjector;

public abstract class EditRootInterestsHiltFragment
        extends CategorySelectionFragment
{
   /**
    * Set from FragmentGetContextFix: true means the wrapper is still returned after detach, false
    * means getContext returns null then.
    */
   private boolean hasHiltParent;

   private ContextWrapper componentContext;

   private boolean injected12 = false;

   @Override
   @CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.ensureContextWrapper();
      this.inject();
   }

   @Override
   @CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      // Rejects attaching to a different activity than the first one, by comparing it with the
      // activity found inside the stored wrapper.
      Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.ensureContextWrapper();
      this.inject();
   }

   private void ensureContextWrapper() {
      if (this.componentContext == null) {
         // Runs only while componentContext is null, so the first host context decides the wrapper
         // for the fragment's lifetime.
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.hasHiltParent = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   protected void inject() {
      // Injection happens at most once per instance. The cast target means this class works only
      // when the object is an EditRootInterestsFragment whose component is reachable through
      // GeneratedComponentManagerHolder.
      if (!this.injected12) {
         this.injected12 = true;
         ((EditRootInterestsInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((EditRootInterestsFragment) UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public Context getContext() {
      // Returns null only when the host context is gone and the get-context fix is active;
      // otherwise the wrapper is made if needed and returned.
      if (super.getContext() == null && !this.hasHiltParent) {
         return null;
      } else {
         this.ensureContextWrapper();
         return this.componentContext;
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }
}
