/*
 * Sends the app's analytics to Firebase Analytics through one shared instance, which Java reaches
 * as AnalyticsTracker.getInstance() or through the instance field. Each log method builds a fresh
 * Bundle of string parameters and hands it, with an event name, to the analytics getter. That
 * getter re-checks AppUtils.isAnalyticsEnabled on every access, so switching collection off makes
 * the next call drop its event with no other state to reset. setDefaultEventParameters reads the
 * stored permission states once per call, so it has to run again after those preferences change.
 */
package de.elmenex.messeapp.core

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import de.elmenex.messeapp.core.tools.AppUtils

/**
 * App-wide analytics tracker. Events go to Firebase Analytics, and only while analytics
 * collection is not deactivated in the app's meta data (AppUtils.isAnalyticsEnabled).
 * The nested enums name the values the callers pass as strings (toString gives the constant name).
 */
class AnalyticsTracker private constructor() {

    /**
     * When one of these is passed as logScreenView's itemClassification, its constant name is
     * stored under Firebase's SCREEN_CLASS key, so renaming a constant changes the reported value.
     */
    enum class ItemClassification {
        BASIC, DETAILS, EXTERNAL_LINK, GRID, LIST, MEDIA, PROFILE, PUSH_NOTIFICATION,
        SOCIAL_MEDIA_LINK, STORY, TABS, WEB_PAGE
    }

    /**
     * Passed as contentType, these names reach the CONTENT_TYPE parameter of logSelectContent,
     * logActionEvent and logScreenView unchanged; for example ContentType.PDF is sent as "PDF",
     * with no lowercasing.
     */
    enum class ContentType {
        ARTICLE, ARTICLE_OPEN, BASIC, CALENDAR_DATE_ADD, CALENDAR_ENTRY, CALENDAR_ENTRY_EDIT, CALL,
        CATEGORY, CHANNEL, CHAT, CONTACT, CUSTOM_ENTITY, CUSTOM_ENTITY_CATEGORY, EDITION,
        EDITION_DELETE, EDITION_OPEN, EDITION_READ, EDITION_UNREAD, EMAIL_ENTRY, EVENT,
        EVENT_CATEGORY, EVENT_DATE, EVENT_DATE_CATEGORY, EXTERNAL_LINK, EXTERNAL_URL, FAVORITES,
        FAVORITE_ADD, FAVORITE_REMOVE, FOURSQUARE_VENUE, GM_SOLRARIX, HALL, IMAGE, INTEREST,
        JOB_OFFER, JOB_OFFER_CATEGORY, MAIL, MENU, MESSAGE, MY_PROFILE, NETWORKING, NEWS,
        NEWS_CATEGORY, NEWS_STORY, NOTES, NOTIFICATION, ORGANIZATION, ORGANIZATION_CATEGORY,
        PAGE_LINK, PDF, PERSON, PERSON_FUNCTION, POI, PRODUCT, PRODUCT_CATEGORY, PROMOTION,
        QR_SCANNER, ROUTING, SCHEDULE_TOPIC_DATE_SELECTION, SEARCH, SHARE, SOLRARIX, STAND,
        STAND_CLICKED, TICKET, TIMELINE, TOPIC_CONFIG, TRADEMARK, TRADEMARK_CATEGORY, TWITTER, URL,
        VIDEO, WEB
    }

    /**
     * Passed as logScreenView's pageName, a name becomes the SCREEN_NAME parameter, for example
     * "EVENT_LIST", so two screens passing the same constant are reported under one screen name.
     */
    enum class PageName {
        ARTICLE_LIST, CALENDAR_ENTRY, CALENDAR_ENTRY_EDIT, CALENDAR_ENTRY_LIST, CALENDAR_ENTRY_TABS,
        CATEGORY, CATEGORY_LIST, CHAT, CHAT_LIST, CITY_LIST, COUNTRY_LIST, CUSTOM_ENTITY_LIST,
        CUSTOM_ENTITY_LIST_CATEGORY, DATA_UPDATE, DAY_LIST_EVENT, DAY_LIST_EVENT_CATEGORY, DISCOVER,
        EDITION_GRID, EVENT, EVENTDATE_LIST, EVENTDATE_LIST_CATEGORY, EVENTDATE_LIST_CATEGORY_DAY,
        EVENTDATE_LIST_CATEGORY_WHATS_ON_NOW, EVENTDATE_LIST_CURRENT, EVENTDATE_LIST_DAY,
        EVENTDATE_LIST_FUTURE, EVENTDATE_LIST_LOCATION, EVENTDATE_LIST_TIMELINE,
        EVENTDATE_LIST_TODAY, EVENTDATE_LIST_UPCOMING, EVENTDATE_LIST_WHATS_ON_NOW, EVENT_DATE,
        EVENT_DATE_LIST, EVENT_DATE_LOCATION_LIST, EVENT_DAY_LIST, EVENT_DAY_LIST_CATEGORY,
        EVENT_LIST, EVENT_LIST_BY_DAY, EVENT_LIST_CATEGORY, EVENT_LIST_CATEGORY_AND_DAY,
        FAVORITES_TABS, FAVORITE_ARTICLE_LIST, FAVORITE_CATEGORY, FAVORITE_EVENT_DATE_LIST,
        FAVORITE_JOB_OFFER_LIST, FAVORITE_NEWS_LIST, FAVORITE_ORGANIZATION_LIST,
        FAVORITE_PERSON_LIST, FAVORITE_PRODUCT_LIST, FAVORITE_PROMOTION_LIST,
        FAVORITE_TRADEMARK_LIST, GLOBAL_SEARCH, HALL, HALL_LIST, IMAGE_GALLERY, INFOPAGE, INTERESTS, JOB_OFFER,
        JOB_OFFER_LIST, MATCHMAKING, MY_PROFILE, MY_PROFILE_EDIT, NEWS, NEWS_LIST,
        NEWS_LIST_CATEGORY, NEWS_STORY, NOTES_LIST, NOTIFICATION_LIST, OPTIONS, ORGANIZATION, ORGANIZATION_LIST,
        ORGANIZATION_LIST_CATEGORY, ORGANIZATION_LIST_CITY, ORGANIZATION_LIST_COUNTRY,
        ORGANIZATION_LIST_HALL, ORGANIZATION_LIST_PLZ, ORGANIZATION_LIST_PRODUCT,
        ORGANIZATION_LIST_REGION, ORGANIZATION_LIST_TRADEMARK, ORGANIZATION_LIST_ZIP_AREA,
        PERSON_BINDING_TO_ENTITY_LIST,
        PAGE_NOT_AVAILABLE, PERSON, PERSON_FUNCTION_LIST, PERSON_LIST, PLZ_LIST, POI, PRODUCT,
        PRODUCT_LIST, PROMOTION, PROMOTION_LIST, QR_CODE_SCANNER, QR_SCANNER, REGION_LIST, ROUTING,
        ROUTING_DESTINATION_LIST, ROUTING_FAIR_INFO, ROUTING_GATE, ROUTING_LIST, ROUTING_ROUTE,
        SCHEDULE_TOPIC_DATE_SELECTION, SETTINGS, SOLRARIX, SOLRARIX_HALL, SOLRARIX_OVERVIEW, STAND,
        STAND_ENTITIES_LIST, STAND_LIST, STARTPAGE, STOP_EVENTS, TICKET, TICKET_GUARD, TICKET_LIST,
        TOPIC_CONFIG, TRADEMARK, TRADEMARK_LIST, TWITTER_ACCOUNT, USER_CONSENT, ZIP_AREA_LIST
    }

    /** Actions tracked on detail pages. */
    enum class Action {
        /**
         * Three of these names (CALENDAR_DATE_ADD, FAVORITE_ADD, FAVORITE_REMOVE) also exist in
         * ContentType, so either enum yields the same string; trackEvent stores the value under
         * CONTENT_TYPE.
         */
        CALENDAR_DATE_ADD, CONTACT_ADD, FAVORITE_ADD, FAVORITE_REMOVE
    }

    /** Event names of sponsored content (banners). */
    enum class AnalyticsEvent {
        /**
         * logSponsoredEvent lowercases this name to form the event name, so
         * SELECT_SPONSORED_CONTENT is logged as "select_sponsored_content".
         */
        SELECT_SPONSORED_CONTENT, VIEW_SPONSORED_CONTENT
    }

    /** Null while analytics collection is deactivated. */
    private val analytics: FirebaseAnalytics?
        get() = if (AppUtils.isAnalyticsEnabled()) FirebaseAnalytics.getInstance(AppUtils.getContext()) else null

    /** A selected content: where it was selected (tab/section), which item, and its content type. */
    fun logSelectContent(tab: String?, element: String?, contentType: String?) {
        // The tab goes under the custom key "tab", and the item and content type go under
        // Firebase's standard ITEM_ID and CONTENT_TYPE keys; null arguments are put as null
        // values, whereas logScreenView leaves its optional keys out.
        val params = Bundle()
        params.putString(PARAM_TAB, tab)
        params.putString(FirebaseAnalytics.Param.ITEM_ID, element)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        // Logged as Firebase's predefined select_content event; when analytics is null, the ?.
        // skips the call and the bundle is simply dropped.
        analytics?.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params)
    }

    /** An action on a page (e.g. "<name>Details_telNumber") with its label and content type. */
    fun logActionEvent(action: String?, label: String?, contentType: String?) {
        val params = Bundle()
        params.putString(PARAM_ACTION, action)
        params.putString(PARAM_LABEL, label)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        // EVENT_ACTION and PARAM_ACTION both hold "action", so the event name and one of its
        // parameter keys are the same text.
        analytics?.logEvent(EVENT_ACTION, params)
    }

    /** Same as logActionEvent; detail pages pass an Action as the third value. */
    fun trackEvent(action: String?, label: String?, actionName: String?) {
        // The third argument fills logActionEvent's contentType slot, so an Action name such as
        // FAVORITE_ADD is reported under CONTENT_TYPE, not under a separate key.
        logActionEvent(action, label, actionName)
    }

    /**
     * A shown screen: its item classification, content type and page name, plus two optional
     * details (e.g. an article's name and id).
     */
    fun logScreenView(
        itemClassification: String?,
        contentType: String?,
        pageName: String?,
        additionalInformation: String?,
        itemId: String?,
    ) {
        val params = Bundle()
        // The page name fills SCREEN_NAME and the item classification fills SCREEN_CLASS, the
        // standard keys of Firebase's screen_view event.
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, pageName)
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, itemClassification)
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
        // The two optional details are added only when non-null, so a missing value leaves its key
        // out of the event.
        if (additionalInformation != null) params.putString(PARAM_INFO, additionalInformation)
        if (itemId != null) params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
        analytics?.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params)
    }

    /** A shown or selected sponsor banner; type is an AnalyticsEvent name. */
    fun logSponsoredEvent(
        type: String,
        placeType: String?,
        placeName: String?,
        title: String?,
        category: String?,
        organisation: String?,
    ) {
        val params = Bundle()
        params.putString(PARAM_PLACE_TYPE, placeType)
        params.putString(PARAM_PLACE_NAME, placeName)
        params.putString(PARAM_TITLE, title)
        params.putString(PARAM_CATEGORY, category)
        params.putString(PARAM_ORGANISATION, organisation)
        // Kotlin's lowercase() uses the invariant root locale, so VIEW_SPONSORED_CONTENT becomes
        // "view_sponsored_content" whatever the device language.
        analytics?.logEvent(type.lowercase(), params)
    }

    /**
     * Sends the stored permission states (location, bluetooth, notification; written by
     * PermissionHelper, "N" when not stored yet) with every following event.
     */
    fun setDefaultEventParameters() {
        // The three keys are read fresh on each call, and a key never written yields the UNKNOWN
        // default.
        val prefs = AppUtils.getPrefs()
        val params = Bundle()
        params.putString(PARAM_LOCATION, prefs.getString("locationKey", UNKNOWN))
        params.putString(PARAM_BLUETOOTH, prefs.getString("bluetoothKey", UNKNOWN))
        params.putString(PARAM_NOTIFICATION, prefs.getString("notificationKey", UNKNOWN))
        // Firebase attaches these values to events logged after this call; the strings are fixed
        // when the call is made, and nothing is registered while collection is off.
        analytics?.setDefaultEventParameters(params)
    }

    companion object {
        private const val EVENT_ACTION = "action"
        private const val PARAM_TAB = "tab"
        private const val PARAM_ACTION = "action"
        private const val PARAM_LABEL = "label"
        private const val PARAM_INFO = "info"
        private const val PARAM_PLACE_TYPE = "place_type"
        private const val PARAM_PLACE_NAME = "place_name"
        private const val PARAM_TITLE = "title"
        private const val PARAM_CATEGORY = "category"
        private const val PARAM_ORGANISATION = "organisation"
        private const val PARAM_LOCATION = "permission_location"
        private const val PARAM_BLUETOOTH = "permission_bluetooth"
        private const val PARAM_NOTIFICATION = "permission_notification"
        private const val UNKNOWN = "N"

        @JvmField
        val instance = AnalyticsTracker()

        @JvmStatic
        fun getInstance(): AnalyticsTracker = instance
    }
}
