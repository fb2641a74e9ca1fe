package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList
import java.util.Date

/* only use customValue, fromUtcDateTime, items and groups, other data will get automatically ignored, because of IgnoreUnknown annotation =)*/
@JsonIgnoreProperties(ignoreUnknown = true)
data class RootElementConfigJson @JsonCreator constructor(
        @JsonProperty("customValue") val customValue: String?,
        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern ="yyyy-MM-dd HH:mm:ss")  @JsonProperty("fromUtcDateTime") val fromUtcDateTime: Date?,
        @JsonProperty("items") val items:ArrayList<RootElementItemJson>?,
        @JsonProperty("groups") val groups:ArrayList<RootElementGroupJson>?
)
