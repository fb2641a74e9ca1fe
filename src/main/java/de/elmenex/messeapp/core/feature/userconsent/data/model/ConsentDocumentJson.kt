package de.elmenex.messeapp.core.feature.userconsent.data.model

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import consent2.ConsentDocument

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsentDocumentJson @JsonCreator constructor(
    @JvmField @JsonProperty("id") val id: String,
    @JvmField @JsonProperty("required") val required: Boolean,
    @JvmField @JsonProperty("title") val title: String,
    @JvmField @JsonProperty("description") val description: String,
    @JvmField @JsonProperty("checkboxText") val checkboxText: String,
    @JvmField @JsonProperty("fulltextUrl") val fulltextUrl: String
) {
    /**
     * Copies every field one to one into the domain ConsentDocument, without validating or
     * transforming anything.
     */
    fun toDomain() = ConsentDocument(
        id = id,
        required = required,
        title = title,
        description = description,
        checkboxText = checkboxText,
        fulltextUrl = fulltextUrl
    )
}
