/*
 * Five navigation events: two close variants, two discard dialogs and the participant list.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit;

public enum EditNavigationEvent {
	CLOSE,
	CLOSE_WITH_RESULT,
	DIALOG_DISCARD_EDIT,
	DIALOG_DISCARD_CREATE,
	OPEN_PARTICIPANT_LIST;
}
