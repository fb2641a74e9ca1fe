/*
 * Jackson request body describing this device: four optional caller-set fields plus two values
 * fixed when the object is built.
 */
package de.elmenex.messeapp.core.match.data

import com.fasterxml.jackson.annotation.JsonProperty
import de.elmenex.messeapp.core.tools.AppUtils

data class AppDeviceRequest(
    @JsonProperty var deviceToken: String? = null,
    @JsonProperty var sotUserId: String? = null,
    @JsonProperty var pushInterests: List<String>? = null,
    @JsonProperty var oldEndpointArn: String? = null
) {
    /**
     * A constant property rather than a constructor parameter, so callers cannot set it.
     */
    @JsonProperty
    val kind: String = "android"

    /**
     * Read once at construction, so it holds the device language at that moment.
     */
    @JsonProperty
    val language: String = AppUtils.getDeviceLanguage()
}
