/*
 * Holds one file entry with its id, its name and a numeric version.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All three fields are non-nullable, so a missing key makes construction fail instead of giving
 * null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GarteToFilesJson @JsonCreator constructor(
    @JsonProperty("id") val id: String,
    @JsonProperty("filename") val filename: String,
    @JsonProperty("version") val version: Long
)
