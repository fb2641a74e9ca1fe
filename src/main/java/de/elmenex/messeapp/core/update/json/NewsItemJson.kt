/*
 * Describes one news entry in an update payload. Jackson maps its short JSON keys onto readable
 * Kotlin properties through the annotated constructor. Nested lists hold category references,
 * media, links, persons and tags, and each list is decoded by its own JSON class.
 */
package de.elmenex.messeapp.core.update.json

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.ArrayList
import java.util.Date

/**
 * Unknown keys are skipped instead of failing the parse. Only id and title are non-null, so an
 * entry without "i" or "t" cannot be built. "d" must look like yyyy-MM-ddTHH:mm:ss with no offset,
 * so its zone comes from the mapper's setting.
 */
@StabilityInferred(parameters = 0)
@JsonIgnoreProperties(ignoreUnknown = true)
data class NewsItemJson @JsonCreator constructor(
    @JsonProperty("i")
    val id: String,
    @JsonProperty("o")
    val exhibitorId: String?,
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss", shape = JsonFormat.Shape.STRING)
    @JsonProperty("d")
    val date: Date?,
    @JsonProperty("t")
    val title: String,
    @JsonProperty("st")
    val subtitle: String?,
    @JsonProperty("tx")
    val text: String?,
    @JsonProperty("ty")
    val type: String?,
    @JsonProperty("wr")
    val url: String?,
    @JsonProperty("iu")
    val logo: String?,
    @JsonProperty("biu")
    val backgroundImageUrl: String?,
    @JsonProperty("ca")
    val categoryIds: ArrayList<NewsItemCategoryRefJson>?,
    @JsonProperty("me")
    val mediaItems: ArrayList<NewsItemMediaJson>?,
    @JsonProperty("li")
    val links: ArrayList<LinkJson>?,
    @JsonProperty("p")
    val persons: ArrayList<NewsItemPersonJson>?,
    @JsonProperty("tg")
    val tags: ArrayList<TagJson>?,
    @JsonProperty("eu")
    val externalUrl: String?,
)
