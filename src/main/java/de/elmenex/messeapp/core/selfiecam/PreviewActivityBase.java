/*
 * Injects a PreviewActivity_ once through the generated component, triggered when the activity's
 * context first becomes available. The constructor registers the listener, and injected41 stops
 * repeated callbacks from injecting again. The activity must also be a
 * GeneratedComponentManagerHolder whose component is a PreviewComponent.
 */
package de.elmenex.messeapp.core.selfiecam;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class PreviewActivityBase extends SharePreviewActivity {
    private boolean injected41 = false;

    PreviewActivityBase() { this.registerContextListener(); }
    private void registerContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                PreviewActivityBase.this.injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        // The flag is set before the casts, so a cast that throws is not retried on a later
        // callback.
        if (!this.injected41) {
            this.injected41 = true;
            // Requires this activity to also be a GeneratedComponentManagerHolder and a
            // PreviewActivity_; otherwise the casts throw.
            PreviewComponent injector = (PreviewComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            PreviewActivity_ activity = (PreviewActivity_) UnsafeCasts.unsafeCast(this);
            injector.inject(activity);
        }
    }
}
