/*
 * Hooks StartActivity into the view-change notifier so afterViews runs each time a layout is set;
 * this class does not choose a layout itself. onCreate registers the activity on its own notifier
 * only while super.onCreate runs. Each setContentView overload calls the base and then notifies,
 * and onViewChanged forwards to afterViews.
 */
package de.elmenex.messeapp.core.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * The core's main activity (StartActivity), where pages open unless they name another activity;
 * StartActivity sets its layout, and afterViews runs once it is set. The variant's main activity is
 * BrandingDashboardActivity_.
 */
public final class CoreMainActivity_ extends StartActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // No setContentView follows here, so afterViews fires only when the base class or a later
        // caller sets a layout.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Called again on each later layout change, so afterViews can run more than once.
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

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Listeners use this to look up views; it returns null when the id is not in the current
        // layout.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        afterViews();
    }
}
