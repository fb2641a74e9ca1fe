/*
 * Wraps the news-sources web service reply, turning its top-level "newsSources" array into a list
 * of NewsSourceJson entries.
 */
package de.elmenex.messeapp.core.update.json

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

/**
 * The list is non-null, so a reply without "newsSources" fails to decode, while an empty array
 * gives an empty list.
 */
@StabilityInferred(parameters = 0)
data class NewsSourcesWebserviceResponse @JsonCreator constructor(
    @JsonProperty("newsSources")
    val newsSources: ArrayList<NewsSourceJson>
)
