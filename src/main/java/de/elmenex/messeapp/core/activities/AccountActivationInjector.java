/*
 * Declares one method that injects dependencies into an AccountActivationActivity_ instance.
 */
package de.elmenex.messeapp.core.activities;

public interface AccountActivationInjector {
    void inject(AccountActivationActivity_ feature);
}
