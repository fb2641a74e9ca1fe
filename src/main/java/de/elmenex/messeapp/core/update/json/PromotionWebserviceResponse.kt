package de.elmenex.messeapp.core.update.json

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/* only use lang and promotions, other data will get automatically ignored, because of IgnoreUnknown annotation =)*/
@JsonIgnoreProperties(ignoreUnknown = true)
data class PromotionWebserviceResponse @JsonCreator constructor(
        @JsonProperty("lang") val lang: String,
        @JsonProperty("promotions") val promotion:List<PromotionJson>
)
