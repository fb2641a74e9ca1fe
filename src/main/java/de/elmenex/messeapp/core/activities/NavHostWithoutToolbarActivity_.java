/*
 * Routes the activity's view setup through an AndroidAnnotations notifier. onCreate swaps in the
 * activity's own notifier, registers the activity with it, lets the superclass create, swaps the
 * earlier notifier back and only then sets the layout. Every setContentView overload calls the
 * framework first and notifies afterwards, so onViewChanged and initViews see the new views.
 */
package de.elmenex.messeapp.core.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * NavHostWithoutToolbarActivity with its layout activity_navhost_without_toolbar; calls initViews once
 * the views exist. HiltNavHostWithoutToolbarActivity injects it.
 */
public final class NavHostWithoutToolbarActivity_ extends NavHostWithoutToolbarActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // The previous notifier is restored before setContentView, so the swap covers only the
        // superclass's onCreate and does not carry over to components created later.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_navhost_without_toolbar);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        // Gives HasViews lookups the activity's own findViewById; the result type is inferred
        // where it is called.
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }
}
