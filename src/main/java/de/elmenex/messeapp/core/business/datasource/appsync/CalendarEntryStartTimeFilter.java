/*
 * Selects past, future or all calendar entries by their start time.
 */
package de.elmenex.messeapp.core.business.datasource.appsync;

public enum CalendarEntryStartTimeFilter {
    PAST, FUTURE, ALL
}
