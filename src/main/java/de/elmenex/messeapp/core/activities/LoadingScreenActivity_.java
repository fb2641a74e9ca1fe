/*
 * Adds the layout and view binding to LoadingScreenInjectedActivity. onCreate registers this
 * activity on its own view-change notifier while the base setup runs, then sets
 * activity_loadingscreen. Each setContentView overload notifies that notifier, and its callback
 * binds textProgress and then runs initViews.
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
 * Subclass that wires the layout and the progress text view of the loading screen
 * (LoadingScreenBase: activity_loadingscreen, text_progress).
 */
public final class LoadingScreenActivity_ extends LoadingScreenInjectedActivity
        implements HasViews, OnViewChangedListener
{

    /**
     * This instance's notifier; it is the current one only while super.onCreate runs.
     */
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void setContentView( int layoutResID )
    {
        super.setContentView( layoutResID );
        this.viewChangedNotifier.notifyViewChanged( this );
    }

    @Override
    public void setContentView( View view, ViewGroup.LayoutParams params )
    {
        super.setContentView( view, params );
        this.viewChangedNotifier.notifyViewChanged( this );
    }

    @Override
    public void setContentView( View view )
    {
        super.setContentView( view );
        this.viewChangedNotifier.notifyViewChanged( this );
    }

    @Override
    public <T extends View> T internalFindViewById( int resId )
    {
        // Unchecked cast to the caller's type: a wrong target type fails at the caller's
        // assignment, and an id missing from the layout gives null.
        return (T) findViewById( resId );
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier( this.viewChangedNotifier );
        OnViewChangedNotifier.registerOnViewChangedListener( this );
        super.onCreate( savedInstanceState );
        OnViewChangedNotifier.replaceNotifier( previousNotifier );
        // Set after the previous notifier is restored; the overridden setContentView still
        // notifies this instance's notifier.
        setContentView( R.layout.activity_loadingscreen );
    }

    @Override
    public void onViewChanged( HasViews hasViews )
    {
        // Looked up before initViews so initViews can use it; it is null if the current layout
        // lacks text_progress.
        textProgress = hasViews.internalFindViewById( R.id.text_progress );
        initViews();
    }

}
