/*
 * Decodes a news category reference from short keys: r is the required id, and d is an optional
 * flag.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class NewsItemCategoryRefJson
@JsonCreator constructor(
	@JsonProperty("r")
	val idRef: String,
	@JsonProperty("d")
	val direct: Boolean?
)
