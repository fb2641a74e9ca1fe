package de.elmenex.messeapp.core.activities;

/**
 * Declares one method that injects dependencies into a FullscreenActivity instance.
 */
public interface FullscreenActivityInjector {
    void injectFullscreenActivity(FullscreenActivity activity);
}
