/*
 * Declares one method that injects dependencies into an ExternalIntentActivity instance.
 */
package de.elmenex.messeapp.core.activities;

public interface ExternalIntentInjector {
    void injectExternalIntent(ExternalIntentActivity activity);
}
