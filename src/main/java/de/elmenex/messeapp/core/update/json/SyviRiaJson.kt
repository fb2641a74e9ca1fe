/*
 * Maps one guard entry from Jackson-deserialized JSON onto a DocumentEntry. The constructor binds
 * the JSON fields, and toSyviRia converts the type string and copies the other values, returning
 * null and logging a warning when the type is not recognized.
 */
package de.elmenex.messeapp.core.update.json

import android.util.Log

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import document.DocumentEntry

import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class SyviRiaJson @JsonCreator constructor(
        @JsonProperty("type") val type: String,
        @JsonProperty("unlockDateTime") val unlockDateTime: Date?,
        @JsonProperty("hardLock") val hardLock: Boolean?,
        @JsonProperty("localizedStatusText") val localizedStatusText: String?) {

    fun toSyviRia(): DocumentEntry? {
        val certificateType = DocumentEntry.CertificateType.fromValue(type)
        if (certificateType == null) {
            Log.w("SyviRia", "invalid ticket guard type: $type")
            return null
        }
        val guard = DocumentEntry()
        guard.type = certificateType
        guard.date = unlockDateTime
        // A missing hardLock counts as false, while a missing unlockDateTime or
        // localizedStatusText is copied through as null.
        guard.isHardLock = hardLock ?: false
        guard.note = localizedStatusText
        return guard
    }

}
