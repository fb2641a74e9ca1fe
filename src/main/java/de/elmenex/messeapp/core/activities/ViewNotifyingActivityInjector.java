/*
 * Declares one method that injects dependencies into a ViewNotifyingActivity instance.
 */
package de.elmenex.messeapp.core.activities;

public interface ViewNotifyingActivityInjector {
    void injectViewNotifyingActivity(ViewNotifyingActivity feature);
}
