package de.elmenex.messeapp.core.activities;

/**
 * Declares one method that injects dependencies into a FullscreenActivity_ instance.
 */
public interface FullscreenInjector {
    void injectFullscreen(FullscreenActivity_ activity);
}
