/*
 * Jackson model for one entry of the filegroups list: a set of file entries listed under one base
 * URL.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

/**
 * Only this class reads the camel-case key "baseUrl". Both properties are non-null, so a missing
 * key fails construction.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class NavigationFileGroupJson @JsonCreator constructor(
  @JsonProperty("baseUrl") val baseurl: String,
  @JsonProperty("files") val files: ArrayList<NavigationFileJson>
)
