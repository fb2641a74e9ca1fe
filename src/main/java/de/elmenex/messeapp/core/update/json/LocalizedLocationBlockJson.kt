/*
 * Pairs a required location content block under "default" with an optional one under "de", which
 * may be null or absent.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class LocalizedLocationBlockJson
@JsonCreator constructor(
    @param:JsonProperty("default") val defaultLang: LocalizedLocationContentJson,
    @param:JsonProperty("de") val de: LocalizedLocationContentJson?)
