/*
 * Runs Hilt field injection for a share-preview activity as soon as it has a Context. The
 * constructor registers a context-available listener, and that listener calls injectOnce.
 * injectOnce uses the activity's component, cast to PreviewActivityInjector, to inject into this
 * instance as a SharePreviewActivity.
 */
package de.elmenex.messeapp.core.selfiecam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectableActivityBase
    extends BaseDrawerActivity
{

    private boolean injected = false;

    /**
     * The constructor is package-private, so only classes in this package can extend this base.
     */
    InjectableActivityBase() {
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
        // The flag makes injection happen once. Inside the branch the local named injected shadows
        // the field, so the field would have to be reached as this.injected there.
        if (!(injected)) {
            injected = true;
            PreviewActivityInjector componentPreviewActivityInjector = ((PreviewActivityInjector) ((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent());
            SharePreviewActivity injected = ((SharePreviewActivity)UnsafeCasts.unsafeCast(this));
            componentPreviewActivityInjector.inject(injected);
        }
    }

}
