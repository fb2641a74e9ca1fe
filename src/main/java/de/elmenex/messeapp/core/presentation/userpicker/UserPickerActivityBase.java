/*
 * Injects the picker activity once via Hilt. The constructor adds a context-available listener
 * whose callback runs injectOnce. injectOnce casts the generated component to
 * UserPickerActivityInjector and passes this instance in as a PickUserActivity.
 */
package de.elmenex.messeapp.core.presentation.userpicker;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import de.elmenex.messeapp.core.presentation.FragmentHostActivity;

public abstract class UserPickerActivityBase extends FragmentHostActivity {

    private boolean injected = false;

    UserPickerActivityBase() {
        super();
        setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                UserPickerActivityBase.this.injectOnce();
            }
        });
    }

    @Override
    protected void injectOnce() {
        // Set before the inject call, so a second context-available dispatch skips it.
        if (!injected) {
            injected = true;
            ((UserPickerActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((PickUserActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
