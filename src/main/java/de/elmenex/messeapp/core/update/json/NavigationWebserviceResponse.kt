/*
 * Wraps the top-level navigation reply, whose only key read is content.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class NavigationWebserviceResponse
/**
 * content is non-null, so a reply without it fails to parse.
 */
@JsonCreator constructor(
        @JsonProperty("content")
        val content: NavigationContentJson
)
