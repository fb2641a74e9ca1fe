package app.geo2

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

/**
 * Reads {"de": .., "en": ..}; a missing language takes the other one, a plain string is used for both.
 */
class LocalizedPropertyDeserializer : JsonDeserializer<LocalizedPropertyJson>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): LocalizedPropertyJson {
        val node = parser.codec.readTree<JsonNode>(parser)
        if (!node.isObject) {
            return LocalizedPropertyJson(node.asText(), node.asText())
        }
        val de = node.get("de")?.asText()
        val en = node.get("en")?.asText()
        return LocalizedPropertyJson(de ?: en ?: "", en ?: de ?: "")
    }
}
