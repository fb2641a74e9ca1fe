package de.elmenex.messeapp.core.activities;

/**
 * Entry point of the activity component that ContextInjectedActivityB casts its component to, to
 * inject a LoadingScreenBase.
 */
public interface ActivityInjector {
    void inject(LoadingScreenBase activity);
}
