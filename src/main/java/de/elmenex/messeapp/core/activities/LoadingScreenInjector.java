/*
 * Declares one method that injects dependencies into a LoadingScreenActivity_ instance.
 */
package de.elmenex.messeapp.core.activities;

public interface LoadingScreenInjector {
    void injectLoadingScreen(LoadingScreenActivity_ activity);
}
