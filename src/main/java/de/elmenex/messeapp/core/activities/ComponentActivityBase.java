package de.elmenex.messeapp.core.activities;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import viewmodels.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import components.ComponentHelper;
import components.GeneratedComponentHolder;

/**
 * Hilt-style base: lazily builds one component manager per activity and injects when a context
 * first becomes available, before onCreate.
 */
abstract class ComponentActivityBase extends AppCompatActivity implements GeneratedComponentHolder
{
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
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
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager()
    {
        // Double-checked locking; the volatile field makes a manager built on one thread fully
        // visible to others.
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

    /**
     * Subclasses override this and keep their own flag, so dependencies are injected once per
     * class level.
     */
    protected void injectOnce()
    {
        if(!this.injected) {
            this.injected = true;
            Object parentComponent = this.generatedComponent();
            ((BaseActivityInjector) parentComponent).inject((BaseDrawerActivity) ComponentHelper.resolve(this));
        }
    }
}
