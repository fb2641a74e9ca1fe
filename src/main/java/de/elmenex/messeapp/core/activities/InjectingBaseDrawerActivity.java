/*
 * Injects through BaseDrawerComponent.injectBaseDrawer with this instance cast to
 * RoutingGatePickerBase, bypassing the BaseActivityInjector path. ComponentActivityBase and this
 * class each register a context listener, and both listeners call the overriding injectOnce. This
 * class's injected flag keeps that to one injection. The cast fails at runtime unless the instance
 * is a RoutingGatePickerBase.
 */
package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class InjectingBaseDrawerActivity extends BaseDrawerActivity
{
    private boolean injected = false;

    InjectingBaseDrawerActivity() {
        this.setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                InjectingBaseDrawerActivity.this.injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce()
    {
        if(!this.injected) {
            this.injected = true;
            Object parentComponent = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            ((BaseDrawerComponent)parentComponent).injectBaseDrawer((RoutingGatePickerBase) UnsafeCasts.unsafeCast(this));
        }
    }
}
