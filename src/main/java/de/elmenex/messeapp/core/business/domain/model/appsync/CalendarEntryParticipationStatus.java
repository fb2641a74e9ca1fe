/*
 * Plain enum of three participation states with no fields or behaviour.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync;

public enum CalendarEntryParticipationStatus {
    ACCEPTED, REQUESTED, DECLINED
}
