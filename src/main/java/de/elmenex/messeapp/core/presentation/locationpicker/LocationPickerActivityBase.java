/*
 * An activity base that injects its dependencies through Hilt once a context becomes available.
 * The constructor registers a listener, and that listener calls injectOnce. injectOnce casts this
 * activity to its component holder and passes itself, as a PickLocationActivity, to
 * injectActivityBase.
 */
package de.elmenex.messeapp.core.presentation.locationpicker;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.presentation.FragmentHostActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LocationPickerActivityBase extends FragmentHostActivity {

    private boolean injected = false;

    /**
     * Registering in the constructor puts the listener in place before the activity's context
     * first becomes available.
     */
    LocationPickerActivityBase() {
        setupContextListener();
    }

    private void setupContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    // Injects dependencies only the first time it is called.
    @Override
    protected void injectOnce () {
        if (!injected) {
            injected = true;
            ((PickLocationActivityBaseComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActivityBase((PickLocationActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
