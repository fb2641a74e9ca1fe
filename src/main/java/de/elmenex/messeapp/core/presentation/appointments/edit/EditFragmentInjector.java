/*
 * Contract that the component is cast to so it can inject an EditCalendarEntryFragment.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit;

public interface EditFragmentInjector {
    void inject(EditCalendarEntryFragment fragment);
}
