/*
 * Declares one method that injects dependencies into a MatchConnectionRequestActivity instance.
 */
package de.elmenex.messeapp.core.activities;

public interface MatchConnectionRequestActivityInjector {
    void injectMatchConnectionRequestActivity(MatchConnectionRequestActivity activity);
}
