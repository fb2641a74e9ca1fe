/*
 * Ascending or descending order, as passed to getCalendarEntryParticipations.
 */
package de.elmenex.messeapp.core.business.datasource.appsync;

public enum SortDirection {
    ASC, DESC;

}
