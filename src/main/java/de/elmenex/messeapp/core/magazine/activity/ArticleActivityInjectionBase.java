/*
 * Makes the article activity inject itself once its context becomes available. The constructor
 * registers a listener, and the listener calls injectOnce. That call casts the generated component
 * to ArticleActivityInjector and passes this instance to it as an ArticleActivity_.
 */
package de.elmenex.messeapp.core.magazine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection layer for the generated article activity; it overrides the parent's injectOnce.
 */
abstract class ArticleActivityInjectionBase extends ArticlePagerActivity
{

    /**
     * Stops a second injection. The parent constructor also registers a listener that calls
     * injectOnce, and that call dispatches to this override too.
     */
    private boolean injected20 = false;

    ArticleActivityInjectionBase()
    {
        addContextListener();
    }

    private void addContextListener()
    {
        addOnContextAvailableListener( new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable( Context context )
            {
                injectOnce();
            }
        } );
    }

    @Override
    protected void injectOnce() {
        if ( !injected20 )
        {
            injected20 = true;
            ( (ArticleActivityInjector) ( (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast( this ) ).generatedComponent() ).inject( (ArticleActivity_) UnsafeCasts.unsafeCast( this ) );
        }
    }

}
