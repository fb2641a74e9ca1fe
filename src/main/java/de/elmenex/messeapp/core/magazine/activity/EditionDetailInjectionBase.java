/*
 * Injects the edition detail base activity once its context is available. The constructor
 * registers a listener that calls injectOnce, which passes this instance to the generated
 * component cast to EditionDetailBaseActivityInjector. For EditionDetailActivity_, the call
 * dispatches to EditionDetailActivityBase's override instead, so this body does not run there.
 */
package de.elmenex.messeapp.core.magazine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class EditionDetailInjectionBase
        extends BaseDrawerActivity
{

    private boolean injected21 = false;

    EditionDetailInjectionBase()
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
        if ( !injected21 )
        {
            injected21 = true;
            ( (EditionDetailBaseActivityInjector) ( (GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast( this ) ).generatedComponent() ).inject( (EditionDetailBaseActivity) UnsafeCasts.unsafeCast( this ) );
        }
    }

}
