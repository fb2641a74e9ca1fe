/*
 * Injects the pager activity once its context is available. The constructor registers a listener
 * that calls injectOnce, which hands this instance to the generated component cast to
 * ArticlePagerActivityInjector. Subclasses that override injectOnce, as
 * ArticleActivityInjectionBase does, replace this path, because the listener's call dispatches to
 * the override.
 */
package de.elmenex.messeapp.core.magazine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class ArticlePagerInjectionBase
        extends BaseDrawerActivity
{

    private boolean injected = false;

    ArticlePagerInjectionBase()
    {
        addContextListener();
    }

    private void addContextListener()
    {
        addOnContextAvailableListener( new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context )
            {
                injectOnce();
            }
        } );
    }

    @Override
    protected void injectOnce()
    {
        // The flag stops a second injection if injectOnce is called again.
        if ( !injected )
        {
            injected = true;
            ( (ArticlePagerActivityInjector) ( (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast( this ) ).generatedComponent() ).inject( (ArticlePagerActivity) UnsafeCasts.unsafeCast( this ) );
        }
    }

}
