package de.elmenex.messeapp.core.activities;

/**
 * Injects the fields of a HiltBaseActivity; called by ContextInjectedActivityA.
 */
public interface ContextInjectedActivityAInjector {
    void inject(HiltBaseActivity activity);
}
