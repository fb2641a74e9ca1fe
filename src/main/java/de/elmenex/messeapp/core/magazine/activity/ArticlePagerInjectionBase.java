package de.elmenex.messeapp.core.magazine.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import injection.ComponentHelper;
import injection.GeneratedComponentHolder;

/**
 * Injects dependencies at most once, as soon as a context is available.
 */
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
        // The listener is added in the constructor, so injection happens before onCreate.
        addOnContextAvailableListener( new OnContextAvailableListener()
        {
            @Override
            public void onContextAvailable(Context context )
            {
                injectIfNeeded();
            }
        } );
    }

    @Override
    protected void injectIfNeeded()
    {
        // The flag stops a second injection if injectIfNeeded is called again.
        if ( !injected )
        {
            injected = true;
            ( (ArticlePagerActivityInjector) ( (GeneratedComponentHolder) ComponentHelper.cast( this ) ).generatedComponent() ).inject( (ArticlePagerActivity) ComponentHelper.cast( this ) );
        }
    }

}
