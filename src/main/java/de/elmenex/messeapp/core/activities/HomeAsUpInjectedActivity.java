package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects HomeAsUpActivity_ once, when the activity's Context first becomes available.
 */
abstract class HomeAsUpInjectedActivity extends HiltBaseActivity {

    private boolean injected4 = false;

    HomeAsUpInjectedActivity() {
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

    @Override
    protected void injectOnce() {
        // Guard ensures the component's inject runs at most once per instance.
        if (injected4) {
            return;
        }
        injected4 = true;
        HomeAsUpActivityInjector injector =
            (HomeAsUpActivityInjector) ((e8.c_2) e8.e_2.a(this)).generatedComponent();
        // The cast fails at runtime unless the resolved object is a HomeAsUpActivity_.
        injector.inject((HomeAsUpActivity_) e8.e_2.a(this));
    }
}
