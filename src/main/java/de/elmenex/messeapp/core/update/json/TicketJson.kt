/*
 * Turns one ticket object from Jackson-deserialized JSON into a Document, ignoring unknown JSON
 * keys. toTicket builds a new Document and copies the fields across one at a time. It picks the
 * German title and caption when the app language is "de", keeps grade and color only when they
 * pass validation, and lets fullName override lastName for the display name.
 */
package de.elmenex.messeapp.core.update.json

import android.graphics.Color

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import de.elmenex.messeapp.core.tools.AppUtils

import document.Document

import java.util.Date

/**
 * id, type and name are non-nullable Kotlin parameters, so a JSON object that lacks them fails
 * when the constructor runs instead of producing a ticket.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class TicketJson @JsonCreator constructor(
        @JsonProperty("id") val id: String,
        @JsonProperty("type") val type: String,
        @JsonProperty("grade") val grade: String?,
        @JsonProperty("name") val name: String,
        @JsonProperty("nameDe") val nameDe: String?,
        @JsonProperty("qrCodeContent") val qrCodeContent: String?,
        @JsonProperty("articleNr") val articleNr: String?,
        @JsonProperty("status") val status: String?,
        @JsonProperty("passbooklink") val passbooklink: String?,
        @JsonProperty("url") val url: String?,
        @JsonProperty("pdfUrl") val pdfUrl: String?,
        @JsonProperty("email") val email: String?,
        @JsonProperty("company") val company: String?,
        @JsonProperty("firstName") val firstName: String?,
        @JsonProperty("lastName") val lastName: String?,
        @JsonProperty("fullname") val fullName: String?,
        @JsonProperty("validStart") val validStart: Date?,
        @JsonProperty("validEnd") val validEnd: Date?,
        @JsonProperty("orderDate") val orderDate: String?,
        @JsonProperty("orderNumber") val orderNumber: String?,
        @JsonProperty("orderFair") val orderFair: String?,
        @JsonProperty("orderSum") val orderSum: String?,
        @JsonProperty("orderEmail") val orderEmail: String?,
        @JsonProperty("guards") val guards: java.util.ArrayList<SyviRiaJson>?,
        @JsonProperty("customInfo") val customInfo: String?,
        @JsonProperty("customInfoDe") val customInfoDe: String?,
        @JsonProperty("typeShort") val typeShort: String?,
        @JsonProperty("color") val color: String?) {

    fun toTicket(): Document {
        val ticket = Document()
        ticket.key = id
        ticket.typeName = type
        // only grades naming a known access level are kept
        ticket.category = grade?.takeIf { value -> Document.DocumentAccess.values().any { it.name == value } }
        // In German, the title falls back to name when nameDe is null. The caption has no
        // fallback, so it stays null when customInfoDe is missing, even if customInfo is set.
        if (AppUtils.getLanguage2() == "de") {
            ticket.title = nameDe ?: name
            ticket.caption = customInfoDe
        } else {
            ticket.title = name
            ticket.caption = customInfo
        }
        ticket.qrCodeContent = qrCodeContent
        ticket.articleNr = articleNr
        ticket.status = status
        ticket.passbookLink = passbooklink
        ticket.validStart = validStart
        ticket.validEnd = validEnd
        ticket.email = email
        ticket.company = company
        ticket.firstName = firstName
        // displayName starts as lastName and is replaced whenever fullName is present. For
        // example, lastName "B" with fullName "A B" gives "A B", and lastName "B" alone gives "B".
        ticket.displayName = lastName
        fullName?.let { ticket.displayName = it }
        ticket.orderDate = orderDate
        ticket.orderNumber = orderNumber
        ticket.orderFair = orderFair
        ticket.orderSum = orderSum
        ticket.orderEmail = orderEmail
        ticket.typeShort = typeShort
        // the color is kept only if Android can parse it
        ticket.color = try{
            Color.parseColor(color)
            color
        }catch(e: Exception){
            null
        }
        return ticket
    }
}
