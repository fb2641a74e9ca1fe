/*
 * Plain enum of five conversation kinds with no fields or behaviour.
 */
package de.elmenex.messeapp.core.business.domain.model.appsync;

public enum ConversationType {
    PRIVATE, GROUP, PUBLIC, CALENDARENTRY, CALL
}
