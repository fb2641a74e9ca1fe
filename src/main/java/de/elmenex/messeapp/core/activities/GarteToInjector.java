package de.elmenex.messeapp.core.activities;

/**
 * Injection entry point for GarteToActivity instances.
 */
public interface GarteToInjector {
    void injectGarteTo(GarteToActivity activity);
}
