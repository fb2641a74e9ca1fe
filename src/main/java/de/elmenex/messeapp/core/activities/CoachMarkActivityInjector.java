/*
 * Injection entry point for CoachMarkActivity, reached by casting the generated component in
 * InjectingCoachMarkActivity.
 */
package de.elmenex.messeapp.core.activities;

public interface CoachMarkActivityInjector
{
    void inject(CoachMarkActivity activity);
}
