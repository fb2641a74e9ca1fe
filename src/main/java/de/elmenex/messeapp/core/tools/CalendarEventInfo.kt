/*
 * Holds a title together with the stand bindings it refers to.
 */
package de.elmenex.messeapp.core.tools

import app.exhibition.StandBinding

data class CalendarEventInfo(
        val title: String,
        val standBindings: List<StandBinding>
)
