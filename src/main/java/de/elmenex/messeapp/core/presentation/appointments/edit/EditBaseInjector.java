/*
 * Contract that InjectableEditActivity casts the component to so it can inject an
 * EditCalendarEntryActivity.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit;

public interface EditBaseInjector {
    void inject(EditCalendarEntryActivity activity);
}
