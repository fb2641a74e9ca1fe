/*
 * Holds one group from the JSON config as a list of item entries.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

/**
 * Keys other than items are skipped rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RootElementGroupJson @JsonCreator constructor(
    @JsonProperty("items") val items:ArrayList<RootElementItemJson>
)
