package de.elmenex.messeapp.core.activities;

/**
 * Injects the fields of a NavHostActivity; called by InjectedActivityF.
 */
public interface InjectedActivityFInjector {
    void inject(NavHostActivity activity);
}
