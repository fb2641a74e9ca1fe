/*
 * Base activity that lazily creates one Hilt ActivityComponentManager and injects dependencies
 * once, when a context first becomes available. The constructor registers that listener, and the
 * listener fires from ComponentActivity's onCreate before subclass code after super.onCreate runs.
 * injectOnce casts the generated component to BaseActivityInjector and this instance to
 * BaseDrawerActivity, so the unchecked cast fails at runtime for any other subclass. Subclasses
 * override injectOnce to use their own injector.
 */
package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class ComponentActivityBase extends AppCompatActivity implements GeneratedComponentManagerHolder
{
    /**
     * volatile together with the lock gives double-checked creation in componentManager, so at
     * most one manager exists even when two threads ask at once.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    /**
     * Keeps injectOnce to a single injection even if the context callback fires again.
     */
    private boolean injected = false;

    // dependencies are injected as soon as a context is available
    ComponentActivityBase() {
        this.setupContextListener();
    }

    private void setupContextListener() {
        this.addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                ComponentActivityBase.this.injectOnce();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's, so ViewModels requested from this activity can be
        // Hilt-built.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager componentManager()
    {
        if (this.componentManager == null) {
            synchronized(this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectOnce()
    {
        if(!this.injected) {
            this.injected = true;
            Object parentComponent = this.generatedComponent();
            ((BaseActivityInjector) parentComponent).inject((BaseDrawerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
