/*
 * The concrete pick-location activity, which calls refreshContent whenever its content view is
 * set. onCreate swaps in its own notifier so the listener registration lands there, then sets the
 * pick_location_activity layout. Each setContentView overload notifies that notifier, which calls
 * onViewChanged and so refreshContent.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PickLocationActivity_
    extends PickLocationActivityBase
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    private void initialize(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    @SuppressWarnings("unchecked")
    public<T extends View> T internalFindViewById(int id) {
        // Unlike the fragments, there is no null guard here; lookups go straight to the activity's
        // findViewById.
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the previous notifier has been restored, but setContentView notifies this
        // activity's own notifier field, so refreshContent still fires.
        setContentView(LayoutIds.pick_location_activity);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        refreshContent();
    }

}
