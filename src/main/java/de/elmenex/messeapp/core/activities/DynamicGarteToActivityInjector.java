package de.elmenex.messeapp.core.activities;

/**
 * Injection entry point for DynamicGarteToActivity instances.
 */
public interface DynamicGarteToActivityInjector {
    void injectDynamicGarteToActivity(DynamicGarteToActivity activity);
}
