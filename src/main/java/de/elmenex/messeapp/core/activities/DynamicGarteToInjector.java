package de.elmenex.messeapp.core.activities;

/**
 * Injection entry point for DynamicGarteToActivity_ instances.
 */
public interface DynamicGarteToInjector {
    void injectDynamicGarteTo(DynamicGarteToActivity_ activity);
}
