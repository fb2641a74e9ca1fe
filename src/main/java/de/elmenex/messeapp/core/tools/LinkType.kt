/*
 * Enumerates the kinds of link an action can target, each with a primary type name, an analytics
 * content type and any number of legacy alias names. getTypeNames merges the aliases and the
 * primary name into one list. findByTypeName scans the constants in declaration order and returns
 * the first whose names contain the given string, or NONE otherwise. Matching is exact and
 * case-sensitive, which is why variants such as executeURL and executeUrl are listed separately.
 */
package de.elmenex.messeapp.core.tools

import de.elmenex.messeapp.core.AnalyticsTracker.ContentType

enum class LinkType
/**
 * Create a link type
 * @param typeName The primary name for the link type.
 * @param trackingContentType The content type for tracking
 * @param legacyTypeNames An array containing secondary legacy type names
 */(val typeName: String?, val trackingContentType: ContentType, vararg val legacyTypeNames: String) {
    // NONE has no primary name and no aliases, so lookup returns it only as the fallback and never
    // matches it by name. If a name appeared under two constants, the one declared earlier would
    // win every lookup.
    NONE(null, ContentType.BASIC), PAGE_LINK("pagelink", ContentType.PAGE_LINK, "navigateToRequest", "page"), URL("url", ContentType.URL, "openExternURLRequest", "executeURL", "executeUrl", "openInternURLRequest", "internUrl", "externUrl", "internURL", "externURL"), ORGANIZATION_LINK("organizationlink", ContentType.ORGANIZATION, "navigateToExhibitor", "organization", "exhibitor"), ORGANIZATION_CATEGORY_LINK("organizationcategorylink", ContentType.ORGANIZATION_CATEGORY, "navigateToExhibitorCategory", "organizationcategory", "organizationCategory", "exhibitorCategory"), NEWS_LINK("newslink", ContentType.NEWS, "organizationnewslink"), NEWS_CATEGORY_LINK("organizationnewscategorylink", ContentType.NEWS_CATEGORY), EVENT_LINK("eventlink", ContentType.EVENT, "navigateToEvent", "event"), EVENT_CATEGORY_LINK("eventcategorylink", ContentType.EVENT_CATEGORY, "navigateToEventCategory"), EVENTDATE_LINK("eventdatelink", ContentType.EVENT_DATE, "navigateToEventDate", "eventDate"), EVENTDATE_CATEGORY_LINK("eventdatecategorylink", ContentType.EVENT_DATE_CATEGORY, "navigateToEventDateCategory"), PERSON_LINK("personlink", ContentType.PERSON, "navigateToPerson"), PERSONFUNCTION_LINK("personfunctionlink", ContentType.PERSON_FUNCTION, "navigateToPersonFunction"), HALL_LINK("halllink", ContentType.HALL, "navigateToSolrarix"), STAND_LINK("standlink", ContentType.STAND, "solrarixStand"), POI_LINK("poilink", ContentType.POI), CUSTOMENTITY_LINK("customentitylink", ContentType.CUSTOM_ENTITY, "navigateToCustomEntity", "customEntity"), CUSTOMENTITY_CATEGORY_LINK("customentitycategorylink", ContentType.CUSTOM_ENTITY_CATEGORY, "navigateToCustomEntityCategory"), SPECIFIC_HALL_LIST("hallList", ContentType.FOURSQUARE_VENUE), SEND_MAIL("sendMail", ContentType.EMAIL_ENTRY), TRADEMARK_LINK("trademarklink", ContentType.TRADEMARK), TRADEMARK_CATEGORY_LINK("trademarkcategorylink", ContentType.TRADEMARK_CATEGORY), PRODUCT_LINK("productlink", ContentType.PRODUCT), PRODUCT_CATEGORY_LINK("productcategorylink", ContentType.PRODUCT_CATEGORY), PROMOTION_LINK("promotionlink", ContentType.PROMOTION), SHOW_MATCH_CONNECTION_REQUEST("showMatchConnectionRequest", ContentType.BASIC), SHOW_MATCH_CONNECTION_CONNECTED("showMatchConnectionConnected", ContentType.BASIC), MATCH_INSTANT_CONNECT("connect", ContentType.BASIC), PROCESS_CHAT_MESSAGE("processChatMessage", ContentType.BASIC), GET_CHAT_MESSAGE("getChatMessage", ContentType.CHAT), PHONE("phone", ContentType.BASIC), PROCESS_CALENDAR_ENTRY("processCalendarEntry", ContentType.CALENDAR_ENTRY), JOBOFFER_LINK("jobofferlink", ContentType.JOB_OFFER), JOBOFFER_CATEGORY_LINK("joboffercategorylink", ContentType.JOB_OFFER_CATEGORY);

    // Aliases come first and the primary name last, and this order does not change lookup results.
    // For PAGE_LINK the result is [navigateToRequest, page, pagelink]; for NONE it is empty.
    fun getTypeNames(): List<String> {
        val result: MutableList<String> = mutableListOf(*legacyTypeNames)
        if (typeName != null) result.add(typeName)
        return result
    }

    companion object {
        /** Find a link type by name  */
        fun findByTypeName(typeName: String?): LinkType {
            // A null name skips the scan and goes straight to NONE.
            if (typeName != null) {
                for (linkType in entries) {
                    // A fresh list is built for each constant on every call, so a lookup is a
                    // linear scan over all names; for example "executeUrl" matches URL through its
                    // aliases.
                    if (linkType.getTypeNames().contains(typeName)) return linkType
                }
            }
            return NONE
        }
    }
}
