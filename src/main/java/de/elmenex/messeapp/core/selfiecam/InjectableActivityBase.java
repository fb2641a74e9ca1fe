package de.elmenex.messeapp.core.selfiecam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.activities.BaseDrawerActivity;

import component.GeneratedComponentHolder;
import component.ComponentHelper;

/**
 * Injects the preview activity's dependencies once, as soon as the context is available.
 */
abstract class InjectableActivityBase
    extends BaseDrawerActivity
{

    private boolean injected = false;

    InjectableActivityBase() {
        super();
        registerContextListener();
    }

    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {


            @Override
            public void onContextAvailable(Context context) {
                inject();
            }

        }
        );
    }

    @Override
    protected void inject() {
        // Guards against injecting twice.
        if (!(injected)) {
            injected = true;
            PreviewActivityInjector componentPreviewActivityInjector = ((PreviewActivityInjector) ((GeneratedComponentHolder)ComponentHelper.cast(this)).generatedComponent());
            // The cast requires the runtime instance to be a SharePreviewActivity.
            SharePreviewActivity injected = ((SharePreviewActivity)ComponentHelper.cast(this));
            componentPreviewActivityInjector.inject(injected);
        }
    }

}
