/*
 * Hooks Hilt injection into an activity once its Context is available. The constructor registers a
 * listener that calls injectOnce, and a flag limits injection to one run. The component is cast to
 * PermissionFragmentInjector and injects into this instance viewed as CameraActivity.
 */
package de.elmenex.messeapp.core.selfiecam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SelfieActivityBase
    extends BaseDrawerActivity
{
    private boolean injected = false;

    /**
     * The constructor is package-private, so subclasses have to live in this package even though
     * the class is public.
     */
    SelfieActivityBase()
    {
        super();
        registerContextListener();
    }

    private void registerContextListener()
    {
        addOnContextAvailableListener(new OnContextAvailableListener() {

            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }

        });
    }

    @Override
    protected void injectOnce()
    {
        // Setting the flag before injecting means a repeated context callback does not inject
        // again.
        if (!injected) {
            injected = true;
            ((PermissionFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((CameraActivity) UnsafeCasts.unsafeCast(this)));
        }
    }

}
