/*
 * Jackson builds this reference from the "idref" string and an optional "direct" flag, which is
 * null when absent.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class CategoryRefJson @JsonCreator constructor(
    @JsonProperty("idref") val idRef: String,
    @JsonProperty("direct") val direct: Boolean?
)
