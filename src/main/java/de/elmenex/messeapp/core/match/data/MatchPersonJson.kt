/*
 * Holds one person from the match service as a JSON object and converts it to and from the app's
 * own models. Jackson builds instances through the annotated constructor. toSeriesOfTopicUser
 * turns the data into a new MatchConnectionRecord for a connection list. toUserProfile merges it
 * into an existing UserProfile. fromUserProfile goes the other way, building the object to
 * serialize from a profile. Answers travel as a map from question id to answer lists and are
 * flattened into UserAnswer entries on the way in and regrouped on the way out.
 */
package de.elmenex.messeapp.core.match.data

import app.content.RealmUtils
import app.match.records.MatchConnectionRecord
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Null properties are left out when serialized, and JSON fields with no matching property are
 * skipped instead of failing deserialization.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
data class MatchPersonJson @JsonCreator constructor (
    @JsonProperty("id") val id: String,
    @JsonProperty("displayName") val displayName: String?,
    @JsonProperty("firstName") val firstName: String?,
    @JsonProperty("lastName") val lastName: String?,
    @JsonProperty("matchActive") val matchActive: Boolean?,
    @JsonProperty("email") val email: String?,
    @JsonProperty("phone") val phone: String?,
    @JsonProperty("mobile") val mobile: String?,
    @JsonProperty("postalCode") val postalCode: String?,
    @JsonProperty("adress1") val adress1: String?,
    @JsonProperty("countrycode") val countrycode: String?,
    @JsonProperty("city") val city: String?,
    @JsonProperty("company") val company: String?,
    @JsonProperty("position") val position: String?,
    @JsonProperty("infotext") val infotext: String?,
    @JsonProperty("areaOfResponsibility") val areaOfResponsibility: String?,
    @JsonProperty("logoUrl") val logoUrl: String?,
    @JsonProperty("categories") val categories: List<String>?,
    @JsonProperty("facebook") val facebook: String?,
    @JsonProperty("twitter") val twitter: String?,
    @JsonProperty("instagram") val instagram: String?,
    @JsonProperty("xing") val xing: String?,
    @JsonProperty("linkedIn") val linkedIn: String?,
    @JsonProperty("youTube") val youTube: String?,
    @JsonProperty("pinterest") val pinterest: String?,
    @JsonProperty("tiktok") val tiktok: String?,
    @JsonProperty("interests") val interests: List<String>?,
    @JsonProperty("languages") val languages: List<String>?,
    @JsonProperty("requestMessage") val requestMessage: String?,
    @JsonProperty("myConnectionStatus") val myConnectionStatus: MatchConnectionStatus?,
    @JsonProperty("myConnectionViewed") val myConnectionViewed: Boolean?,
    @JsonProperty("connectedSotUsers") val connectedSotUsers: List<String>?,
    @JsonProperty("person") val person: String?,
    @JsonProperty("isChatMuted") val isChatMuted: Boolean?,
    @JsonProperty("answers") val answers: Map<String, List<UserAnswerJson>>?
) {
    // Builds a fresh record on each call rather than updating a stored one; the name, contact and
    // text fields are trimmed, while the picture URL and request message are copied unchanged.
    fun toSeriesOfTopicUser(): MatchConnectionRecord {
        return MatchConnectionRecord().apply {
            realmId = this@MatchPersonJson.id
            firstName = this@MatchPersonJson.firstName?.trim()?.toString()
            lastName = this@MatchPersonJson.lastName?.trim()?.toString()
            displayName = this@MatchPersonJson.displayName?.trim()?.toString()
            company = this@MatchPersonJson.company?.trim()?.toString()
            email = this@MatchPersonJson.email?.trim()?.toString()
            this.phone = this@MatchPersonJson.phone?.trim()?.toString()
            this.position = this@MatchPersonJson.position?.trim()?.toString()
            this.infoText = this@MatchPersonJson.infotext?.trim()?.toString()
            this.areaOfResponsibility = this@MatchPersonJson.areaOfResponsibility?.trim()?.toString()
            pictureUrl = this@MatchPersonJson.logoUrl
            // The status is passed on as received, null included; the record's setter decides what
            // a null status means.
            setConnectionStatus(myConnectionStatus)
            requestMessage = this@MatchPersonJson.requestMessage
            // A missing viewed flag is passed on as true.
            setDefault(myConnectionViewed ?: true)
            // display name parts, lower-cased and joined with ';'
            val displayNameSnippets = RealmUtils.extractUmlautSnippets(this@MatchPersonJson.displayName)
            // The joined, lower-cased display name parts are stored as the record's search string.
            // For example, parts "Anna" and "Müller" become "anna;müller". An empty parts list
            // yields an empty string.
            lowerCaseSearchString = displayNameSnippets.joinToString(";") { it.lowercase() }
            // Called after every other field has been assigned, so whatever this derives from them
            // sees the final values.
            updateSortKey()
        }
    }

    // Starts from a copy of the given profile and overwrites most fields with the incoming values,
    // nulls included, so a null email in the JSON clears the profile's email. A missing
    // matchActive becomes false. postalCode is mapped to areaCode and adress1 to address. Incoming
    // interests are added to the existing ones instead of replacing them, while languages are
    // replaced, with a null list becoming empty. A null or empty answers map keeps the existing
    // answers. Otherwise each entry is flattened, so {"q1": [a, b], "q2": [c]} yields three
    // UserAnswer values keyed q1, q1 and q2.
    fun toUserProfile(existingUserProfile: UserProfile): UserProfile = existingUserProfile.copy(
        id = this@MatchPersonJson.id,
        matchActivated = this@MatchPersonJson.matchActive?:false,
        displayName = this@MatchPersonJson.displayName,
        firstName = this@MatchPersonJson.firstName,
        lastName = this@MatchPersonJson.lastName,
        email = this@MatchPersonJson.email,
        phone = this@MatchPersonJson.phone,
        mobile = this@MatchPersonJson.mobile,
        countryCode = this@MatchPersonJson.countrycode,
        areaCode = this@MatchPersonJson.postalCode,
        city = this@MatchPersonJson.city,
        address = this@MatchPersonJson.adress1,
        company = this@MatchPersonJson.company,
        position = this@MatchPersonJson.position,
        infotext = this@MatchPersonJson.infotext,
        areaOfResponsibility = this@MatchPersonJson.areaOfResponsibility,
        logoUrl = this@MatchPersonJson.logoUrl,
        facebook = this@MatchPersonJson.facebook,
        twitter = this@MatchPersonJson.twitter,
        instagram = this@MatchPersonJson.instagram,
        xing = this@MatchPersonJson.xing,
        linkedin = this@MatchPersonJson.linkedIn,
        youtube = this@MatchPersonJson.youTube,
        pinterest = this@MatchPersonJson.pinterest,
        tiktok = this@MatchPersonJson.tiktok,
        interests = existingUserProfile.interests + this@MatchPersonJson.interests.orEmpty(),
        languages = this@MatchPersonJson.languages.orEmpty(),
        answers = this@MatchPersonJson.answers?.takeIf { it.isNotEmpty() }?.flatMap { (key, answers) ->
            answers.map { answer ->
                UserAnswer(key, answer.optionId, answer.value)
            }
        } ?: existingUserProfile.answers
    )

    // Used when the user's own profile is sent. It is not built from a server response, so the
    // logo, categories and connection fields are set to null and are therefore left out of the
    // JSON.
    companion object {
        // Most text fields are trimmed, but email and countryCode are passed through unchanged.
        fun fromUserProfile(userProfile: UserProfile) = userProfile.let {
            MatchPersonJson(
                id = userProfile.requireId,
                displayName = userProfile.displayName?.trim()?.toString(),
                firstName = userProfile.firstName?.trim()?.toString(),
                lastName = userProfile.lastName?.trim()?.toString(),
                matchActive = userProfile.matchActivated,
                email = userProfile.email,
                phone = userProfile.phone?.trim()?.toString(),
                mobile = userProfile.mobile?.trim()?.toString(),
                postalCode = userProfile.areaCode?.trim()?.toString(),
                adress1 = userProfile.address?.trim()?.toString(),
                countrycode = userProfile.countryCode,
                city = userProfile.city?.trim()?.toString(),
                company = userProfile.company?.trim()?.toString(),
                position = userProfile.position?.trim()?.toString(),
                infotext = userProfile.infotext?.trim()?.toString(),
                areaOfResponsibility = userProfile.areaOfResponsibility?.trim()?.toString(),
                logoUrl = null,
                categories = null,
                facebook = userProfile.facebook?.trim()?.toString(),
                twitter = userProfile.twitter?.trim()?.toString(),
                instagram = userProfile.instagram?.trim()?.toString(),
                xing = userProfile.xing?.trim()?.toString(),
                linkedIn = userProfile.linkedin?.trim()?.toString(),
                youTube = userProfile.youtube?.trim()?.toString(),
                pinterest = userProfile.pinterest?.trim()?.toString(),
                tiktok = userProfile.tiktok?.trim()?.toString(),
                interests = userProfile.interests.toList(),
                languages = userProfile.languages,
                requestMessage = null,
                myConnectionStatus = null,
                myConnectionViewed = null,
                connectedSotUsers = null,
                person = null,
                isChatMuted = null,
                answers = userProfile.answers.groupBy {
                    // groupBy keeps the order of first appearance. For example, answers (q1, o1,
                    // v1), (q2, o3, v3) and (q1, o2, v2) become {"q1": [(o1, v1), (o2, v2)], "q2":
                    // [(o3, v3)]}.
                    it.userQuestionId
                }.mapValues {
                    // An empty answer list gives an empty map, which is still serialized. When
                    // that map is read back through toUserProfile, the existing answers are kept.
                    it.value.map {
                        // The question id is dropped from each answer here because it already
                        // serves as the map key.
                        UserAnswerJson(it.userAnswerOptionId, it.value)
                    }
                }
            )
        }
    }
}
