/*
 * Wires the edit-profile activity's views through an AndroidAnnotations notifier. onCreate makes
 * this instance's notifier current only while registering and running super.onCreate, then
 * restores the previous notifier and sets LayoutIds.activityHomeAsUp. Each setContentView overload
 * fires the notifier after the content is in place, which calls onViewChanged and so initViews.
 */
package de.elmenex.messeapp.core.presentation.profile;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditUserProfileActivity_ extends EditUserProfileActivityBase implements HasViews, OnViewChangedListener {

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

    private void registerViewChangeListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces; restoring it after super.onCreate
        // keeps later registrations from landing on this activity's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        registerViewChangeListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after super.onCreate, by which time the context-available injection has happened,
        // so initViews can use injected fields.
        setContentView(LayoutIds.activityHomeAsUp);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        initViews();
    }
}
