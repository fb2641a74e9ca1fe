/*
 * Makes the edition detail activity inject itself when its context becomes available. The
 * constructor registers a listener whose injectOnce call passes this instance, cast to
 * EditionDetailActivity_, to the generated component cast to EditionDetailActivityInjector.
 */
package de.elmenex.messeapp.core.magazine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection layer for the generated edition detail activity; it overrides the parent's
 * injectOnce.
 */
abstract class EditionDetailActivityBase
        extends EditionDetailBaseActivity
{

    /**
     * Needed because EditionDetailInjectionBase's constructor also registers a listener, and that
     * listener's injectOnce call dispatches to this override.
     */
    private boolean injected22 = false;

    EditionDetailActivityBase()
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
    protected void injectOnce()
    {
        if ( !injected22 )
        {
            injected22 = true;
            ( (EditionDetailActivityInjector) ( (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast( this ) ).generatedComponent() ).inject( (EditionDetailActivity_) UnsafeCasts.unsafeCast( this ) );
        }
    }

}
