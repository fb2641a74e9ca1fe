/*
 * Contract that the component is cast to so it can inject EditCalendarEntryActivity_.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit;

public interface EditCalendarEntryInjector {

	void inject(EditCalendarEntryActivity_ editCalendarEntryActivity);
}
