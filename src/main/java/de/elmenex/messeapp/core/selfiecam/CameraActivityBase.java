/*
 * Hooks Hilt field injection into the camera activity as soon as it has a Context. The constructor
 * registers a context-available listener, and that listener calls injectOnce. injectOnce takes the
 * activity's Hilt component and injects into the concrete CameraActivity_.
 */
package de.elmenex.messeapp.core.selfiecam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class CameraActivityBase
    extends CameraActivity
{

    private boolean injected40 = false;

    /**
     * Registering in the constructor means the listener is in place before any lifecycle call that
     * dispatches context availability.
     */
    CameraActivityBase() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {


            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }

        }
        );
    }

    @Override
    protected void injectOnce() {
        // The flag stops a second injection if the listener fires again. The cast to
        // CameraActivity_ only holds when the running instance is that final subclass.
        if (!(injected40)) {
            injected40 = true;
            CameraActivityInjector componentCameraActivityInjector = ((CameraActivityInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent());
            CameraActivity_ injected = ((CameraActivity_)UnsafeCasts.unsafeCast(this));
            componentCameraActivityInjector.inject(injected);
        }
    }

}
