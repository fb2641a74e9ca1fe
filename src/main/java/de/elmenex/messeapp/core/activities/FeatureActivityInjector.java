/*
 * Injection entry point for MatchInterestsActivity instances.
 */
package de.elmenex.messeapp.core.activities;

public interface FeatureActivityInjector
{
    void inject(MatchInterestsActivity activity);
}
