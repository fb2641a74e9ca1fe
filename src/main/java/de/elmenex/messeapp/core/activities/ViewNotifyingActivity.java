/*
 * A final activity built on GarteToActivity that injects itself once through
 * ViewNotifyingActivityInjector and reruns initViews whenever its content view changes. onCreate
 * briefly installs its own OnViewChangedNotifier as the current one, so the registration in init_
 * attaches this activity to it. It then sets the layout. Each setContentView overload forwards to
 * the superclass and then fires that notifier, which calls back into onViewChanged.
 */
package de.elmenex.messeapp.core.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ViewNotifyingActivity
    extends de.elmenex.messeapp.core.activities.GarteToActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Owned by this activity; it receives this activity as a listener during onCreate and is fired
     * by every setContentView overload.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private boolean injected_ = false;

    /**
     * Injects through ViewNotifyingActivityInjector instead of BaseActivity's injector, which is
     * the one of ExternalIntentActivity.
     */
    @Override
    protected void injectOnce() {
        if (injected_) {
            return;
        }
        // Set before the lookup, so a failing lookup or cast is not retried.
        injected_ = true;
        ((ViewNotifyingActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
            .injectViewNotifyingActivity(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Firing only after super.setContentView means the listeners, and so initViews, see the
        // views of the new layout.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current before. Making ours current is
        // what lets registerOnViewChangedListener in init_ attach this activity to
        // viewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restoring the earlier notifier after super.onCreate keeps later registrations elsewhere
        // from landing on this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // This runs after the notifier is restored, yet the override still fires
        // viewChangedNotifier_ directly, so onViewChanged runs for this layout.
        setContentView(de.elmenex.messeapp.core.LayoutIds.activity_view_notifying);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Runs after each setContentView, so views are bound again for whichever content is now
        // set.
        initViews();
    }
}
