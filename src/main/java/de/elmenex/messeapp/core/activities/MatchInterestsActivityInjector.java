/*
 * Injection entry point for MatchInterestsActivity_ instances.
 */
package de.elmenex.messeapp.core.activities;

public interface MatchInterestsActivityInjector
{
    void inject(MatchInterestsActivity_ activity);
}
