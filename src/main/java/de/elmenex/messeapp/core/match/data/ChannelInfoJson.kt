/*
 * Jackson model for a channel's details: live and locked flags, stream URLs and its current event
 * date.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the other models here, this one has no ignoreUnknown setting, so extra keys fail under
 * Jackson's default settings; channelId and url are non-null, so a missing value fails
 * construction.
 */
data class ChannelInfoJson @JsonCreator constructor(
    @JsonProperty("channelId") val channelId: String,
    @JsonProperty("name") val name: String?,
    @JsonProperty("isLive") val isLive: Boolean,
    @JsonProperty("isLocked") val isLocked: Boolean,
    @JsonProperty("url") val url: String,
    @JsonProperty("redundantUrl") val redundantUrl: String?,
    @JsonProperty("thumbnailUrl") val thumbnailUrl: String?,
    @JsonProperty("currentEventDate") val currentEventDate: CurrentEventDateJson?
)
