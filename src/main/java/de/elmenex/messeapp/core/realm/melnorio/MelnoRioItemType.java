/*
 * Lists the item kinds of this realm model and maps each one to the lowercase string Jackson reads
 * and writes in JSON. Only the @JsonProperty value takes part in JSON, so renaming a constant
 * leaves the JSON form unchanged, while editing a string changes which input maps to that
 * constant. The kinds fall into menu entries, list and favorite-list entries, single-content
 * entries such as image, pdf or web, and tool entries such as routing, search or scanner.
 */
package de.elmenex.messeapp.core.realm.melnorio;

import com.fasterxml.jackson.annotation.JsonProperty;

public enum MelnoRioItemType
{
    @JsonProperty("menuitem") MENU_ITEM,
    @JsonProperty("publictransportmenuitem") PUBLIC_TRANSPORT_MENU_ITEM,
    @JsonProperty("infoitem") INFO_ITEM,
    @JsonProperty("imageitem") IMAGE_ITEM,
    @JsonProperty("pdfitem") PDF_ITEM,
    @JsonProperty("webitem") WEB_ITEM,
    @JsonProperty("provideditem") PROVIDED_ITEM,
    @JsonProperty("favoritemenuitem") FAVORITE_MENU_ITEM,
    @JsonProperty("childnumbersummarizingmenuitem") CHILD_NUMBER_SUMMARIZING_MENU_ITEM,
    @JsonProperty("pageitem") PAGE_ITEM,
    @JsonProperty("organizationlistitem") ORGANIZATION_LIST_ITEM,
    @JsonProperty("countrylistitem") COUNTRY_LIST_ITEM,
    @JsonProperty("citylistitem") CITY_LIST_ITEM,
    @JsonProperty("eventlistitem") EVENT_LIST_ITEM,
    @JsonProperty("eventdatelistitem") EVENT_DATE_LIST_ITEM,
    @JsonProperty("daylistitem") DAY_LIST_ITEM,
    @JsonProperty("halllistitem") HALL_LIST_ITEM,
    /**
     * Read and written as "hallplanitem"; the constant name does not follow this string, and only
     * the string is matched against JSON.
     */
    @JsonProperty("hallplanitem") SOLRARIX_ITEM,
    @JsonProperty("personlistitem") PERSON_LIST_ITEM,
    @JsonProperty("productlistitem") PRODUCT_LIST_ITEM,
    @JsonProperty("trademarklistitem") TRADEMARK_LIST_ITEM,
    @JsonProperty("newslistitem") NEWS_LIST_ITEM,
    @JsonProperty("categorylistitem") CATEGORY_LIST_ITEM,
    @JsonProperty("organizationfavoritelistitem") ORGANIZATION_FAVORITE_LIST_ITEM,
    @JsonProperty("eventdatefavoritelistitem") EVENT_DATE_FAVORITE_LIST_ITEM,
    @JsonProperty("personfavoritelistitem") PERSON_FAVORITE_LIST_ITEM,
    @JsonProperty("productfavoritelistitem") PRODUCT_FAVORITE_LIST_ITEM,
    @JsonProperty("trademarkfavoritelistitem") TRADEMARK_FAVORITE_LIST_ITEM,
    @JsonProperty("newsfavoritelistitem") NEWS_FAVORITE_LIST_ITEM,
    @JsonProperty("categoryfavoritelistitem") CATEGORY_FAVORITE_LIST_ITEM,
    @JsonProperty("notelistitem") NOTE_LIST_ITEM,
    /**
     * The JSON string says "calendarentry" while the constant says CALENDAR_ITEM; Jackson matches
     * the string, so both must be kept in step by hand.
     */
    @JsonProperty("calendarentrylistitem") CALENDAR_ITEM_LIST_ITEM,
    @JsonProperty("routingitem") ROUTING_ITEM,
    @JsonProperty("globalsearchitem") GLOBAL_SEARCH_ITEM,
    @JsonProperty("whereamiitem") WHERE_AM_I_ITEM,
    @JsonProperty("updatedataitem") UPDATE_DATA_ITEM,
    @JsonProperty("selfiecamitem") SELFIECAM_ITEM,
    @JsonProperty("matchmakingitem") MATCHMAKING_ITEM,
    @JsonProperty("qrcodescanneritem") QRCODE_SCANNER_ITEM,
    @JsonProperty("detailitem") DETAIL_ITEM,
    @JsonProperty("jobofferlistitem") JOB_OFFER_LIST_ITEM,
    @JsonProperty("jobofferfavoritelistitem") JOB_OFFER_FAVORITE_LIST_ITEM
}
