package de.elmenex.messeapp.core.activities;

/**
 * Entry point that injects NavHostActivity_; NavHostInjectedActivity casts its component to it.
 */
public interface NavHostActivityInjector {
    void inject(NavHostActivity_ activity);
}
