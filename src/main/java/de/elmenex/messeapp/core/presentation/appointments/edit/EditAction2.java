package de.elmenex.messeapp.core.presentation.appointments.edit;

/**
 * One-shot navigation and dialog events for the edit screen.
 */
public enum EditAction2 {
	CLOSE,
	CLOSE_WITH_RESULT,
	DIALOG_DISCARD_EDIT,
	DIALOG_DISCARD_CREATE,
	OPEN_PARTICIPANT_LIST;
}
