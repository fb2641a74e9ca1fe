/*
 * Maps JSON holding a "message" object into a ChatMessageJson through Jackson, ignoring any other
 * keys.
 */
package de.elmenex.messeapp.core.gcm

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProcessChatMessageActionParamJson @JsonCreator constructor(
    @param:JsonProperty("message") val message: ChatMessageJson
)
