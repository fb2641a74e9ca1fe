/*
 * Wraps a single id, which is the only field of this input.
 */
package de.elmenex.messeapp.core.business.datasource.appsync

data class DeleteCalendarEntryInput(
    val id: String,
)
