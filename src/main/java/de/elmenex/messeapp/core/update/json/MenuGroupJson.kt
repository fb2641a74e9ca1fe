/*
 * Wraps the "items" array as a list of string IDs for one menu group; any other keys in the object
 * are ignored.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class MenuGroupJson
@JsonCreator constructor(
    @JsonProperty("items") val itemIds: ArrayList<String>)
