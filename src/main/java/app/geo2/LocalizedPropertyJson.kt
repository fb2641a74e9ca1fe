/*
 * Holds one text in German and English and returns the one that matches the app language.
 */
package app.geo2

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * The class-level deserializer takes over parsing of this type from the annotated constructor.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = LocalizedPropertyDeserializer::class)
data class LocalizedPropertyJson @JsonCreator constructor(
        @JsonProperty("de") private val de: String,
        @JsonProperty("en") private val en: String
) {
    /**
     * Only an exact "de" picks German; any other code, such as "fr", falls back to English.
     */
    fun localize(): String = if (AppUtils.getLanguage2() == "de") de else en
}
