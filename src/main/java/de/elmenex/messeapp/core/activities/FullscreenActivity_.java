/*
 * Adds field injection, a layout and view binding to FullscreenActivity. injectOnce fills the
 * fields once, through the generated component cast to FullscreenInjector. onCreate sets
 * activity_fullscreen after the base setup. The resulting notification looks up fullscreenContent
 * before it calls initViews, so initViews can rely on the field being bound.
 */
package de.elmenex.messeapp.core.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import de.elmenex.messeapp.core.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * FullscreenActivity with its layout activity_fullscreen: binds fullscreenContent and calls
 * initViews once the views exist, and injects it through FullscreenInjector.
 */
public final class FullscreenActivity_ extends FullscreenActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Guards injectOnce; it is set before injecting, so later calls, including a retry after a
     * failed injection, do nothing.
     */
    private boolean injected_ = false;

    @Override
    protected void injectOnce() {
        if (injected_) {
            return;
        }
        // Throws ClassCastException here if the generated component does not implement
        // FullscreenInjector.
        injected_ = true;
        ((FullscreenInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                .injectFullscreen(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_fullscreen);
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
        return findViewById(id);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Bound before initViews so initViews can use the view. It is null if the current layout
        // has no fullscreen_content id, and it is looked up again after each layout change.
        fullscreenContent = hasViews.internalFindViewById(R.id.fullscreen_content);
        initViews();
    }
}
