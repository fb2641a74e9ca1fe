/*
 * Injects the user-picker activity once through Hilt. A context-available listener added in the
 * constructor calls injectOnce. injectOnce casts the generated component to
 * PickUserActivityInjector and injects this instance as PickUserActivity_.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

abstract class PickUserActivityBase extends PickUserActivity {

    private boolean injected = false;

    PickUserActivityBase() {
        super();
        setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PickUserActivityBase.this.injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        // Guards against a second injection; this override does not call super.injectOnce.
        if (!injected) {
            injected = true;
            ((PickUserActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PickUserActivity_) UnsafeCasts.unsafeCast(this));
        }
    }
}
