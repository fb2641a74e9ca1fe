/*
 * Holds a user's match profile as read from and written to JSON through Jackson annotations, and
 * cleans up its social network entries before use. A profile is built from JSON with fields mapped
 * by their property names, and urlifySocials then returns a copy whose social entries are full
 * profile URLs or empty strings. One shared Limits value in the companion object gives a size cap
 * for each editable field.
 */
package de.elmenex.messeapp.core.match.data

import android.webkit.URLUtil
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonSetter
import com.fasterxml.jackson.annotation.Nulls
import util.StringUtils

/**
 * The Kotlin property areaCode is bound to the JSON key "postalCode". For interests, languages and
 * answers, an explicit JSON null becomes an empty collection, so these are never null after
 * deserialization.
 */
data class UserProfile(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("matchActivated") val matchActivated: Boolean = false,
    @JsonProperty("dataPrivacyDocs") val dataPrivacyDocs: List<MatchDataPrivacyDoc>? = null,

    @JsonProperty("displayName") val displayName: String? = null,
    @JsonProperty("firstName") val firstName: String? = null,
    @JsonProperty("lastName") val lastName: String? = null,
    @JsonProperty("email") val email: String? = null,
    @JsonProperty("phone") val phone: String? = null,
    @JsonProperty("mobile") val mobile: String? = null,
    @JsonProperty("postalCode") var areaCode: String? = null,
    @JsonProperty("address") var address: String? = null,
    @JsonProperty("countryCode") var countryCode: String? = null,
    @JsonProperty("city") var city: String? = null,
    @JsonProperty("company") val company: String? = null,
    @JsonProperty("department") val department: String? = null,
    @JsonProperty("position") val position: String? = null,
    @JsonProperty("infotext") val infotext: String? = null,
    @JsonProperty("areaOfResponsibility") val areaOfResponsibility: String? = null,
    @JsonProperty("logoUrl") val logoUrl: String? = null,

    @JsonProperty("facebook") val facebook: String? = null,
    @JsonProperty("twitter") val twitter: String? = null,
    @JsonProperty("instagram") val instagram: String? = null,
    @JsonProperty("xing") val xing: String? = null,
    @JsonProperty("linkedin") val linkedin: String? = null,
    @JsonProperty("youtube") val youtube: String? = null,
    @JsonProperty("pinterest") val pinterest: String? = null,
    @JsonProperty("tiktok") val tiktok: String? = null,

    @JsonProperty("interests") @JsonSetter(nulls = Nulls.AS_EMPTY) val interests: Set<String> = emptySet(),
    @JsonProperty("languages") @JsonSetter(nulls = Nulls.AS_EMPTY) val languages: List<String> = emptyList(),

    @JsonProperty("customData") val customData: String? = null,
    @JsonProperty("persona") val persona: String? = null,
    @JsonProperty("answers") @JsonSetter(nulls = Nulls.AS_EMPTY) val answers: List<UserAnswer> = emptyList()
) {

    // These accessors throw a NullPointerException when the value is null, so call them only once
    // id or email is known to be set. JsonIgnore keeps them out of serialized JSON.
    @get:JsonIgnore val requireId get() = id!!
    @get:JsonIgnore val requireEmail get() = email!!

    // Holds one Int cap per editable field. The single instance used is UserProfile.limits.
    data class Limits(
            val name: Int,
            val phone: Int,
            val areaCode: Int,
            val address: Int,
            val city: Int,
            val company: Int,
            val position: Int,
            val areaOfResponsibility: Int,
            val infotext: Int,
            val languages: Int,
            val socials: Int,
            val customAnswer: Int
    )

    // Turns social handles into full profile URLs; values that don't point to the expected network become empty.
    fun urlifySocials(): UserProfile {
        return copy(
                facebook = facebook?.let { withPrefix(it, "https://www.facebook.com/") }.orEmpty().let { if (StringUtils.contains(it, "facebook")) it else "" },
                twitter = twitter?.let { withPrefix(it, "https://www.twitter.com/") }.orEmpty().let { if (StringUtils.contains(it, "twitter")) it else "" },
                instagram = instagram?.let { withPrefix(it, "https://www.instagram.com/") }.orEmpty().let { if (StringUtils.contains(it, "instagram")) it else "" },
                xing = xing?.let { withPrefix(it, "https://www.xing.com/profile/") }.orEmpty().let { if (StringUtils.contains(it, "xing")) it else "" },
                linkedin = linkedin?.let { withPrefix(it, "https://www.linkedin.com/in/") }.orEmpty().let { if (StringUtils.contains(it, "linkedin")) it else "" },
                youtube = youtube?.let { withPrefix(it, "https://www.youtube.com/@") }.orEmpty().let { if (StringUtils.contains(it, "youtube")) it else "" },
                pinterest = pinterest?.let { withPrefix(it, "https://www.pinterest.com/") }.orEmpty().let { if (StringUtils.contains(it, "pinterest")) it else "" },
                tiktok = tiktok?.let { withPrefix(it, "https://www.tiktok.com/@") }.orEmpty().let { if (StringUtils.contains(it, "tiktok")) it else "" }
        )
    }

    // Leaves the value as is when it is already accepted as-is, otherwise prepends the prefix.
    private fun withPrefix(v: String, prefix: String): String =
            if (URLUtil.isValidUrl(v) || StringUtils.hasScheme(v)) v else prefix + v

    // Shared caps used for every profile; for example, infotext allows 1000 and each social entry
    // 1024.
    companion object {
        val limits = Limits(
                name = 100,
                phone = 40,
                areaCode = 50,
                address = 128,
                city = 45,
                company = 100,
                position = 100,
                areaOfResponsibility = 100,
                infotext = 1000,
                languages = 15,
                socials = 1024,
                customAnswer = 200
        )
    }
}
