/*
 * Jackson deserializer that reads the current value as a tree and turns each child node into a
 * double, keeping their order.
 */
package app.geo2

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

/**
 * Reads a GeoJSON position array ([longitude, latitude, ...]) into a list of doubles.
 */
class CoordinatesDeserializer : JsonDeserializer<ArrayList<Double>>() {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): ArrayList<Double> {
        val node = parser.codec.readTree<JsonNode>(parser)
        val coordinates = ArrayList<Double>()
        // An array yields its elements, while a scalar has no children and gives an empty list.
        for (value in node) {
            // asDouble parses numeric text and falls back to 0.0, so [7.1, "50.2", null] becomes
            // [7.1, 50.2, 0.0].
            coordinates.add(value.asDouble())
        }
        return coordinates
    }
}
