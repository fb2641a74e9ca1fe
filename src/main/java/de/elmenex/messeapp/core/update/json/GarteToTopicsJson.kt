/*
 * Jackson reads one topic entry from update JSON into this immutable record through its annotated
 * constructor. Only the topic type and id are required; the date window, page, images, store link,
 * colour, accessibility flag and per-key localized texts may all be null.
 */
package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import de.elmenex.messeapp.core.realm.garteto.TopicConfigType
import java.util.Date

/**
 * Unknown JSON keys are ignored. The two dates are parsed from "yyyy-MM-dd" strings. Because type
 * and id are non-nullable, JSON lacking either cannot build an instance.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GarteToTopicsJson @JsonCreator constructor(
    @JsonProperty("type") val type: TopicConfigType,
    @JsonProperty("id") val id: String,
    @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING) @JsonProperty("topicstart") val topicStart: Date?,
    @JsonFormat(pattern = "yyyy-MM-dd", shape = JsonFormat.Shape.STRING) @JsonProperty("topicend") val topicEnd: Date?,
    @JsonProperty("page") val page: String?,
    @JsonProperty("appicon") val appicon: String?,
    @JsonProperty("keyvisual") val keyvisual: String?,
    @JsonProperty("playstorelink") val playStoreLink: String?,
    @JsonProperty("cicolor") val ciColor: String?,
    @JsonProperty("accessible") val accessible: Boolean?,
    @JsonProperty("localized") val localized: Map<String, GarteToTopicLocalizedJson>?
)
