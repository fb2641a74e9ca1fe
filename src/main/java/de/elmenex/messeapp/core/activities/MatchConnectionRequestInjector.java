/*
 * Declares one method that injects dependencies into a MatchConnectionRequestActivity_ instance.
 */
package de.elmenex.messeapp.core.activities;

public interface MatchConnectionRequestInjector {
    void injectMatchConnectionRequest(MatchConnectionRequestActivity_ activity);
}
