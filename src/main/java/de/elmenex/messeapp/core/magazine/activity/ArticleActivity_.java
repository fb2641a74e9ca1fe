/*
 * Binds the article activity's views once its layout is set, then starts its content. onCreate
 * makes this instance's notifier the current one while the superclass runs, registers itself on
 * it, and then restores the previous notifier. It then sets the article layout. Every
 * setContentView overload fires the notifier, which calls onViewChanged to look up frameContainer
 * and pager and then run initContent.
 */
package de.elmenex.messeapp.core.magazine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import de.elmenex.messeapp.core.LayoutIds;
import de.elmenex.messeapp.core.ViewIds;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticleActivity_ extends ArticleActivityInjectionBase
        implements HasViews, OnViewChangedListener
{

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

    private void registerViewChangedListener( Bundle savedInstanceState )
    {
        OnViewChangedNotifier.registerOnViewChangedListener( this );
    }

    @Override
    public <T extends View> T internalFindViewById( int resId )
    {
        return (T) findViewById( resId );
    }

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        // The notifier swap covers only super.onCreate, so the registration lands on this
        // instance's notifier and not on whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier( this.viewChangedNotifier );
        registerViewChangedListener( savedInstanceState );
        super.onCreate( savedInstanceState );
        OnViewChangedNotifier.replaceNotifier( previousNotifier );
        // Setting the layout after the notifier is restored is what triggers onViewChanged, so the
        // views are bound before initContent reads them.
        setContentView( LayoutIds.activity_article );
    }

    @Override
    public void onViewChanged( HasViews hasViews )
    {
        frameContainer = hasViews.internalFindViewById( ViewIds.frame_container );
        pager = hasViews.internalFindViewById( ViewIds.pager );
        initContent();
    }

}
