/*
 * Pairs a person reference with a function reference, both required.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys follow the mapper's own setting here.
 */
data class PersonJson @JsonCreator constructor(
        @JsonProperty("idref") val idRef: String,
        @JsonProperty("functionidref") val functionIdRef: String
)
