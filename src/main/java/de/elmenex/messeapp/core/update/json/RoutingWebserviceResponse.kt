package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList

/* only use config , nodes and info block, other data will get automatically ignored, because of IgnoreUnknown annotation =)*/
@JsonIgnoreProperties(ignoreUnknown = true)
data class RoutingWebserviceResponse @JsonCreator constructor(
        @JsonProperty("config") val config: ConfigJson?,
        @JsonProperty("nodes") val nodes:ArrayList<NodeJson>,
        @JsonProperty("info") val info:InfoBlockJson?
)
