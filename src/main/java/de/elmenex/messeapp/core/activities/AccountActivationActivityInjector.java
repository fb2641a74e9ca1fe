/*
 * Declares one method through which an AccountActivationActivity receives its injected
 * dependencies.
 */
package de.elmenex.messeapp.core.activities;

public interface AccountActivationActivityInjector {
    void injectAccountActivationActivity(AccountActivationActivity activity);
}
