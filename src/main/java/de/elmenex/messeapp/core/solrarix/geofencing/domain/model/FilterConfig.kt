/*
 * Holds a deserialized deny and allow list plus a default mode, and compares by value over all
 * three fields so equal configs are equal and hash alike.
 */
package de.elmenex.messeapp.core.solrarix.geofencing.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class FilterConfig(
    val deny: List<String>?,
    val allow: List<String>?,

    @SerializedName("filter-default") val filterDefault: String?
) {
    /**
     * True only when filterDefault is exactly "pass"; null or any other text, such as "PASS",
     * gives false.
     */
    val filterDefaultBoolean: Boolean
        get() = (filterDefault == "pass")

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Needs an exact class match, so a subclass never equals a FilterConfig; a null other
        // gives a null class here and returns false.
        if (other?.javaClass != this.javaClass) {
            return false
        }

        val config = other as FilterConfig

        if (this.deny == config.deny) {
            if (this.allow == config.allow) {
                if (this.filterDefault == config.filterDefault) {
                    return true
                }
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Works out to deny*961 + allow*31 + filterDefault, with null fields counting as 0, so it
        // agrees with equals.
        var hashWithDeny = (this.deny?.hashCode() ?: 0) * 31
        var hashWithAllow = (hashWithDeny + (this.allow?.hashCode() ?: 0)) * 31
        return (hashWithAllow + (this.filterDefault?.hashCode() ?: 0))
    }
}
