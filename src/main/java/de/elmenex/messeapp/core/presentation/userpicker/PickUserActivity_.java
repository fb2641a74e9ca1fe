/*
 * Binds the user-picker activity's views through an AndroidAnnotations notifier that each
 * setContentView overload fires once the content is set. onViewChanged then calls refreshContent.
 * onCreate makes the notifier current only around registration and super.onCreate, then sets
 * LayoutIds.activityHomeAsUp.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Same structure as the profile activity: base setup first, then the layout, then refreshContent
 * through the notifier.
 */
public final class PickUserActivity_ extends PickUserActivityBase implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires after the content is set, so internalFindViewById can find the new views when
        // refreshContent runs.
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

    /**
     * The savedInstanceState argument is not used. Registration goes to whichever notifier
     * replaceNotifier last installed.
     */
    private void registerViewChangeListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        registerViewChangeListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the displaced notifier so registrations made after onCreate do not reach this
        // activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(LayoutIds.activityHomeAsUp);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        refreshContent();
    }
}
