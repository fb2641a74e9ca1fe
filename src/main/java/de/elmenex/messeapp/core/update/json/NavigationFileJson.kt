/*
 * Jackson model for one file in a file group, giving its identifier, file name, URL, and a version
 * and size held as 64-bit numbers.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped. The three string properties are non-null, so a missing id, filename or
 * url fails construction.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NavigationFileJson @JsonCreator constructor(
  @JsonProperty("id") val id: String,
  @JsonProperty("filename") val filename: String,
  @JsonProperty("url") val url: String,
  @JsonProperty("version") val version: Long,
  @JsonProperty("size") val size: Long
)
