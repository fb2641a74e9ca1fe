/*
 * Turns a link type and its string parameters into navigation or a system intent.
 * createKindWithParamsAndActivity resolves a kind name to a LinkType, and createLinkWithActivity
 * switches on it and hands the parameters to one private handler. Most handlers check their
 * arguments, log an analytics event, build a PageItem and open it through openPage. They return
 * NOT_HANDLED when arguments are missing, the referenced Realm record does not exist, or a needed
 * activity or page cannot be found. Realm lookups open and close their own Realm from
 * AppHolder.database, and objects that are kept are copied out before it closes. Handlers that
 * open a page honour a "displayRoot" token anywhere in the arguments.
 */
package de.elmenex.messeapp.core.tools

import android.content.Intent
import android.net.Uri
import android.util.Log
import app.action.AppComponent
import app.action.PageItem
import app.catalog.Category
import app.catalog.CategoryManager
import app.catalog.CategoryEntityType
import app.data.model.MatchEntity
import app.exhibition.Stand
import app.globalsearch.BaseListBuilder
import app.hall.HallListBuilder
import app.hall.HallListFragment
import app.list.SortOrder
import app.match.backend.BackendHelper
import app.match.backend.fetchUserProfile
import app.match.backend.InstantConnectCoroutine
import app.match.records.MatchConnectionRecord
import app.match.records.ProfileRecord
import app.networking.ContactStatus
import app.product.Product
import app.realm.model.TopicRealmObject
import app.tabs.RequestStatus
import customentity.CustomEntity
import customentity.CustomEntityRepository
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import event.Event
import event.EventDate
import io.realm.RealmModel
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import news.NewsItem
import org.json.JSONObject
import promotion2.EntityItem
import trademark.Trademark

/**
 * Most page builders come from the injected pageManager, but openAppointment and
 * openMatchConnection read theirs from AppHolder.database.pageManager instead.
 */
open class CoreActionHandler @Inject constructor(
        private val pageManager: AppComponent) : ActionBuilder {
    /**
     * Scans every argument, not a fixed position, for the exact, case-sensitive token
     * "displayRoot". For example, args ["42", "displayRoot"] yields true, while ["42",
     * "DisplayRoot"] yields false.
     */
    private fun shouldDisplayRoot(args: Array<String>): Boolean {
        val shouldDisplayRoot = "displayRoot" in listOf(*args)
        return shouldDisplayRoot
    }


    /**
     * Makes a four-way choice. With displayRoot the page is opened as root, otherwise normally. A
     * null activityClass selects the overload without an activity class; otherwise the given
     * BaseDrawerActivity subclass is passed on.
     */
    private fun openPage(page: PageItem, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?) {
        if (shouldDisplayRoot(args)) {
            if (activityClass == null) {
                page.openAsRoot()
            } else {
                page.openAsRoot(activityClass)
            }
        } else if (activityClass == null) {
            page.open()
        } else {
            page.open(activityClass)
        }
    }

    /**
     * The "subject=" marker is detected case-insensitively, but the value is cut from the original
     * link. Returns null when there is no marker or when decoding throws
     * UnsupportedEncodingException.
     */
    private fun extractMailSubject(link: String): String? {
        val linkLc = link.lowercase(Locale.getDefault())
        if (linkLc.contains("subject=")) {
            try {
                val encSubj = link.substring(link.indexOf("=") + 1)
                return URLDecoder.decode(encSubj, "UTF-8").toString()
            } catch (exc: UnsupportedEncodingException) {
                return null
            }
        }
        return null
    }

    /**
     * Only the exact string "meetingrequest" maps to REQUESTED. Every other value, including
     * unknown ones, falls back to ACCEPTED.
     */
    private fun parseConnectionType(type: String): RequestStatus {
        if (type == "meetingrequest") {
            return RequestStatus.REQUESTED
        }
        return RequestStatus.ACCEPTED
    }

    // Splits a comma-separated recipient list and trims every entry.
    private fun parseRecipients(recipientString: String?): Array<String> {
        // Null or empty input yields a one-element array holding an empty string, not an empty
        // array. Callers that read index 0, such as sendMail's recipList[0], therefore always have
        // an element.
        if (recipientString == null || "" == recipientString) return arrayOf<String>("")
        val splitStringArray: Array<String> =
            recipientString.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val trimmed: MutableList<String> = ArrayList()
        for (s in splitStringArray) {
            // Trims every character at or below the space code point, so tabs and newlines are
            // removed as well as spaces.
            trimmed.add(s.trim { it <= ' ' })
        }

        return trimmed.toTypedArray()
    }

    /**
     * Existence is checked through isMissingEntity first. The entity is then loaded again through
     * CustomEntityRepository, because its realmId is needed for the analytics element key.
     */
    private fun openCustomEntity(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty() || isMissingEntity(CustomEntity::class.java, args[0])) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val customId = args[0]

        // use closes the repository on every exit from the block, including the early NOT_HANDLED
        // return inside it.
        CustomEntityRepository.builder().build().use { repo ->
            val customEntity = repo.findByRealmId(customId)
            if (customEntity == null) {
                Log.w("ActionHandler", "Keine Custom Entity gefunden für ID: $customId")
                return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
            }

            // The analytics tab key joins the screen and element names with '_' and substitutes
            // "unknown" for a null name. For example, screen "home" with a null element gives
            // "home_unknown". The other tracked handlers build their key the same way.
            val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
            val elementKey = "customEntity_" + customEntity.realmId

            AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)

            // The detail page is addressed by the id from args; findByRealmId was called with that
            // same id.
            val builder = pageManager.detailPageBuilder.setDetailPageId(customId)
            openPage((builder.build()), args, activityClass)
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
        }
    }

    companion object {
        /**
         * Serves as the filter passed to findByCategoryId. A category is accepted only if its
         * entity type enum equals the requested type.
         */
        private fun isCategoryOfType(categoryType: CategoryEntityType, cat: Category): Boolean {
            return categoryType == cat.getEntityTypeEnum()
        }
    }

    /**
     * Maps a category id and entity type to a filtered list page titled with the category name.
     * The analytics event is logged before the category is looked up, so it is recorded even when
     * the method then returns NOT_HANDLED.
     */
    private fun openCategory(screenName: String?, elementName: String?, contentType: String, args: Array<String>, categoryType: CategoryEntityType, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val categoryId = args[0]
        // use closes the CategoryManager on every exit from the block, including both early
        // NOT_HANDLED returns.
        CategoryManager.builder().build().use { mgr ->
            val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
            // The element key is the type's stringRep(), then "_category_", then the raw id from
            // args[0].
            val elementKey = categoryType.stringRep() + "_category_" + categoryId

            AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
            val category: Category? = mgr.findByCategoryId(categoryId) { c -> isCategoryOfType(categoryType, c) }

            if (category == null) {
                Log.e("ActionHandler", "gotoCategory failed: Category (id: $categoryId  type: $categoryType) does not exist")
                return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
            }

            // Each listed type picks its own list builder and filter method. A type with no branch
            // here yields null, so the method logs an error and returns NOT_HANDLED.
            val builder = when (categoryType) {
                CategoryEntityType.EXHIBITOR -> pageManager.organizationListFactory.filterByCategories(categoryId)
                CategoryEntityType.TRADEMARK -> pageManager.trademarkListBuilder.withCategoryIds(categoryId)
                CategoryEntityType.PRODUCT -> pageManager.productListModelBuilder.categories(categoryId)
                CategoryEntityType.JOBOFFER -> pageManager.jobOfferListBuilder.categories(categoryId)
                CategoryEntityType.EVENT -> pageManager.eventListBuilder.withCategories(categoryId)
                // Event dates are the only list here given an explicit sort order: chronological,
                // grouped by day.
                CategoryEntityType.EVENTDATE -> pageManager.eventDateListBuilder
                    .withSort(SortOrder.CHRONOLOGICAL_GROUP_BY_DAY)
                    .withCategoryIds(categoryId)

                CategoryEntityType.CUSTOM_ENTITY -> pageManager.entityListBuilder.withCategoryIds(categoryId)
                else -> null
            }
            if (builder == null) {
                Log.e("ActionHandler", "gotoCategory failed: $categoryId $categoryType")
                return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
            }


            // Every builder chosen above must return a BaseListBuilder from setTitle, otherwise
            // this cast throws ClassCastException.
            val listpage = (builder.setTitle(category.name) as BaseListBuilder).build()
            openPage(listpage, args, activityClass)
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
        }
    }

    /**
     * Checks existence against the Event Realm class before logging anything, then builds the
     * detail page through channelEventPageBuilder.
     */
    private fun openEventDetails(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty() || isMissingEntity(Event::class.java, args[0])) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val eventId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "eventDetails_$eventId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        val detail = pageManager.channelEventPageBuilder.withEventId(eventId)
        openPage(detail.build(), args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Checks existence against the EventDate Realm class, then addresses the detail page through
     * setEventDateId with the same id.
     */
    private fun openEventDateDetails(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty() || isMissingEntity(EventDate::class.java, args[0])) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val eventDateId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "eventDateDetails_$eventDateId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        val detail = pageManager.eventDatePageBuilder.setEventDateId(eventDateId)
        openPage(detail.build(), args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Opens the hall page for args[0] without checking that the hall exists in Realm. The page
     * builder is chosen by the useAlternativeSolrarix setting.
     */
    private fun openSolrarix(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val hallId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "solrarix_hall_$hallId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)

        // The topic day id is read only from a third argument, so args[1] is never used here. For
        // example, ["H1", "x", "day3"] gives topic day "day3", while ["H1"] and ["H1", "x"] give
        // null.
        val topicDayId = if (args.size == 1 || args.size == 2) {
            null
        } else {
            args[2]
        }

        val db = AppHolder.database
        val detail: PageItem
        // Only the old solrarix page takes a topic day; the new solrarix is opened by hall id
        // alone.
        detail = if (db.settings.useAlternativeSolrarix()) {
            pageManager.zalteLorPageItemBuilder.withHallId(hallId).build()
        } else {
            pageManager.solrarixBuilder.setHallName(hallId).setSelectedTopicDayId(topicDayId).build()
        }

        openPage(detail, args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Job offers are checked as TopicRealmObject records by realmId before the detail page is
     * built.
     */
    private fun openJobOffer(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty() || isMissingEntity(TopicRealmObject::class.java, args[0])) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val jobofferId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "jobofferDetails_$jobofferId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        val detail = pageManager.jobOfferDetailBuilder.withJobOfferId(jobofferId)
        openPage(detail.build(), args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Unlike most detail handlers, this one loads the news item itself instead of only checking
     * that it exists. The item's title and its extra field decide both the analytics key and which
     * page is opened.
     */
    private fun openNews(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val newsId = args[0]

        // The item is copied out of the realm inside use, so its fields can be read after the realm has been closed.
        val newsItem: NewsItem? = AppHolder.database.realm.use { realm ->
            realm.where(NewsItem::class.java).equalTo("realmId", newsId).findFirst()?.let { realm.copyFromRealm(it) }
        }
        if (newsItem == null) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        // This element key uses the item's title, not its id.
        val elementKey = "news_" + newsItem.title
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        val extra: String? = newsItem.extra
        // A non-null extra is treated as a URL. With the in-app setting on, the external link page
        // is told not to open externally and is titled with the news title; otherwise the builder
        // receives only the URL. Items without an extra open the regular news detail page by id.
        val page: PageItem = if (null != extra) {
            if (AppHolder.database.settings.isOpenNewsLinksInApp) {
                pageManager.externalLinkPageItemBuilder.setOpenInExternal(false).setUrl(extra).setTitle(newsItem.title).build()
            } else {
                pageManager.externalLinkPageItemBuilder.setUrl(extra).build()
            }
        } else {
            pageManager.newsItemBuilder.setNewsItemId(newsId).build()
        }
        openPage(page, args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Exhibitors are checked against the MatchEntity Realm class, and the page is built through
     * setOrganizationId.
     */
    private fun openExhibitorDetails(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty() || isMissingEntity(MatchEntity::class.java, args[0])) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val exhibitorId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "exhibitorDetails_$exhibitorId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        val detail = pageManager.organizationBuilder.setOrganizationId(exhibitorId).build()
        openPage(detail, args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Persons are checked against the ProfileRecord Realm class, and the page is built through
     * withPersonId.
     */
    private fun openPersonDetails(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty() || isMissingEntity(ProfileRecord::class.java, args[0])) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val personId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "person_$personId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        val detail = pageManager.personItemBuilder.withPersonId(personId)
        openPage(detail.build(), args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    private fun openPersonFunction(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val functionId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "personFunction_$functionId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        Log.i("ActionHandler", "person function list action not implemented")
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
    }

    /**
     * The POI id is appended to "target_solrarix_poi" with no separator; for example, id 12 gives
     * "target_solrarix_poi12".
     */
    private fun openPoi(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val poiId = args[0]

        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "target_solrarix_poi$poiId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        // The POI target always goes to the zalteLor page builder, whatever the
        // useAlternativeSolrarix setting that openSolrarix and openStand consult.
        val builder = pageManager.zalteLorPageItemBuilder
        openPage(builder.withPoiId(poiId).build(), args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    private fun openProductDetails(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty() || isMissingEntity(Product::class.java, args[0])) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val productId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "productDetails_$productId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        val detail = pageManager.productDetailBuilder.withProductId(productId).build()
        openPage(detail, args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    private fun openPromotionDetails(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty() || isMissingEntity(EntityItem::class.java, args[0])) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val promotionId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "promotionDetails_$promotionId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        val detail = pageManager.promotionItemBuilder.setPromotionId(promotionId).build()
        openPage(detail, args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Accepts either [hallId, standId, ...] or [standId]. With a single argument, the stand is
     * loaded and the subtitle of its hall becomes the hall id. A missing stand or hall then
     * returns NOT_HANDLED before any analytics event is logged.
     */
    private fun openStand(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        var hallId: String
        val standId: String

        when {
            args.size >= 2 -> {
                hallId = args[0]
                standId = args[1]
            }
            args.isEmpty() -> {
                return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
            }
            else -> {
                standId = args[0]
                // copyFromRealm detaches the stand together with its linked hall, so stand.hall
                // can still be read after use has closed the Realm.
                val stand: Stand? = AppHolder.database.realm.use { realm ->
                    realm.where(Stand::class.java).equalTo("realmId", standId).findFirst()?.let { realm.copyFromRealm(it) }
                }
                // Without an explicit hall the hall is taken from the stand.
                hallId = stand?.hall?.subtitle
                    ?: return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
            }
        }

        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        // The element key is the fixed string "target_solrarix", so neither the stand id nor the
        // hall id is part of this analytics event.
        AnalyticsTracker.getInstance().logSelectContent(tabKey, "target_solrarix", contentType)
        val detail: PageItem
        // The new solrarix locates the hall from the stand itself, so hallId is only passed to the
        // old solrarix page.
        detail = if (AppHolder.database.settings.useAlternativeSolrarix()) {
            pageManager.zalteLorPageItemBuilder.withMarkedStandId(standId).build()
        } else {
            pageManager.solrarixBuilder.setHallName(hallId).setMarkedStandName(standId).build()
        }
        openPage(detail, args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Trademarks are checked against the Trademark Realm class, and the page is built through
     * setTrademarkId.
     */
    private fun openTrademarkDetails(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty() || isMissingEntity(Trademark::class.java, args[0])) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val trademarkId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "trademarkDetails_$trademarkId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        val detail = pageManager.trademarkDetailPageBuilder.setTrademarkId(trademarkId).build()
        openPage(detail, args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Hands args[0] unchanged to AppUtils.dialPhone and opens no page, so displayRoot and
     * activityClass play no part. The number is part of the analytics key, for example
     * "telNumber_12345".
     */
    private fun callPhoneNumber(screenName: String?, elementName: String?, contentType: String, args: Array<String>): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val phoneNumber = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "telNumber_$phoneNumber"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)
        AppUtils.dialPhone(phoneNumber)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Opens a Realm, refreshes it so that the latest committed data is queried, and looks up the
     * realmId. The Realm is closed through use. Returns true when no record exists and logs a
     * warning naming the class's simple name and the id.
     */
    private fun isMissingEntity(type: Class<out RealmModel>, entityId: String): Boolean {
        // found can be assigned inside the lambda because use is inline and runs its block exactly
        // once, so the compiler treats the variable as definitely assigned afterwards.
        var found: Boolean
        AppHolder.database.realm.use { realm ->
            realm.refresh()
            found = realm.where(type).equalTo("realmId", entityId).findFirst() != null

            if (!found) {
                Log.w(
                    "ActionHandler",
                    String.format("Kein %s gefunden für ID: %s", type.simpleName, entityId)
                )
            }
        }
        return !found
    }


    /**
     * If present, args[0] is parsed as a JSON object whose "type" string chooses the initial tab.
     * For example, {"type":"meetingrequest"} opens on REQUESTED, while any other type, a missing
     * key or unparsable text falls back to ACCEPTED. No analytics event is logged here.
     */
    private fun openAppointment(args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        val params = if (args.isEmpty()) null else args[0]
        var type: String? = null
        if (params != null) {
            try {
                val json = JSONObject(params)
                type = json.getString("type")
            } catch (e: Exception) {
                Log.w("ActionHandler", "unknown params format for open appointment", e)
            }
        }
        var status = RequestStatus.ACCEPTED;
        if (type != null) {
            status = parseConnectionType(type)
        }
        // The calendar page builder is taken from AppHolder.database.pageManager rather than the
        // injected pageManager, and its title is a fixed string id.
        val builder = AppHolder.database.pageManager.calendarEntryPageBuilder.withInitialTab(status).setTitle(StringIds.appointmentsPageTitle)
        val pageItem = builder.build()
        openPage(pageItem, args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Opens the match lists page on the tab for the given status. The dispatcher maps the request,
     * connected and chat link types to REQUESTED, CONNECTED and CHAT. No existence check or
     * analytics event happens here.
     */
    private fun openMatchConnection(connectionStatus: ContactStatus, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        val params = if (args.isEmpty()) null else args[0]
        val pages = AppHolder.database.pageManager.matchListsPageItemBuilder
        openPage(pages.withInitialTab(connectionStatus).build(), args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * Resolves args[0] to an already configured page through pageManager.findListener. An unknown
     * id logs an error and returns NOT_HANDLED. Analytics is logged before the lookup, so failed
     * lookups are tracked too.
     */
    private fun openTargetPage(screenName: String?, elementName: String?, contentType: String, args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val targetId = args[0]
        val tabKey = (screenName ?: "unknown") + "_" + (elementName ?: "unknown")
        val elementKey = "target_$targetId"
        AnalyticsTracker.getInstance().logSelectContent(tabKey, elementKey, contentType)

        val page: PageItem? = pageManager.findListener(targetId)
        if (page != null) {
            openPage(page, args, activityClass)
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
        } else {
            Log.e("ActionHandler", "openPageForId failed: no page for id $targetId found.")
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }
    }

    /**
     * Logs an action event instead of a select-content event, passing the link's content type, the
     * "url_" key and the URL content type, and ignores screenName and elementName.
     */
    private fun openUrl(screenName: String?, elementName: String?, contentType: String, args: Array<String>): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val url = args[0]
        val elementKey = "url_$url"
        AnalyticsTracker.getInstance().logActionEvent(contentType, elementKey, AnalyticsTracker.ContentType.URL.toString())

        // A tracked current activity is required. Without one nothing is opened, although the
        // analytics event has already been logged.
        val currentActivity: BaseDrawerActivity? = AppHolder.database.activityTracker.activity
        if (currentActivity == null) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        if (url.startsWith("tel:") || url.startsWith("telprompt:")) {
            // The whole URL, scheme included, is passed to dialPhone.
            AppUtils.dialPhone(url)
        } else if (url.endsWith(".mp4")) {
            val uri: Uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW)
            // Setting the data and the MIME type together lets the view intent resolve to apps
            // that handle mp4 video.
            intent.setDataAndType(uri, "video/mp4")
            AppUtils.startActivityOnUi(intent)
        } else if (url.lowercase(Locale.US).endsWith(".pdf")) {
            // The PDF download is given the current activity, which is why the activity null check
            // comes before the branches.
            PdfHelper.downloadEmbeddedPdf(currentActivity, url)
        } else {
            val intentx = Intent(Intent.ACTION_VIEW)
            intentx.data = Uri.parse(url)
            AppUtils.startActivityOnUi(intentx)
        }

        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * A suspending handler reached through runBlocking. A logged-out user gets HANDLED_ERROR with
     * localized title and subtitle strings for the caller to show. Otherwise a connection is
     * requested for args[0], the target's profile is fetched and the person page is opened once a
     * local record exists; any null step returns NOT_HANDLED.
     */
    private suspend fun sendInstantConnectRequest(args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }


        val userId = args[0]

        if (!BackendHelper.checkLoggedIn()) {
            val actionResult: ActionBuilder.ActionResult = ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_ERROR)
            actionResult.title = AppUtils.resString(StringIds.instantConnectErrorTitle)
            actionResult.subtitle = AppUtils.resString(StringIds.instantConnectErrorMessage)
            return actionResult
        } else {
            // InstantConnectCoroutine is constructed with the user id and invoked at once. The
            // profile fetched next is keyed by the result's targetId, not by args[0].
            val connection = InstantConnectCoroutine(userId)() ?: return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
            return fetchUserProfile(connection.targetId).let { profile ->
                if (profile == null) {
                    return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
                }

                val targetId = profile.id

                // The local check uses the fetched profile's id against MatchConnectionRecord, so
                // the page opens only when that record is present in the refreshed Realm.
                if (isMissingEntity(MatchConnectionRecord::class.java, targetId)) {
                    return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
                }

                // Here the person page is addressed through withSotUserId, whereas
                // openPersonDetails uses withPersonId.
                val builder = pageManager.personItemBuilder.withSotUserId(targetId)
                openPage(builder.build(), args, activityClass)
                return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
            }
        }
    }

    private fun sendMail(args: Array<String>): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val subject = extractMailSubject(args[0])
        val qmindex = args[0].indexOf("?")
        // The recipients are everything before the first '?', or the whole string when there is no
        // '?'.
        val recipList: Array<String> = parseRecipients(args[0].substring(0, if (qmindex > -1) qmindex else args[0].length))
        var ccList: Array<String>? = null
        var bccList: Array<String>? = null
        if (args.size > 1) {
            ccList = parseRecipients(args[1])
        }

        if (args.size > 2) {
            bccList = parseRecipients(args[2])
        }

        // Only the first recipient goes into the mailto URI; the full list is also put into
        // EXTRA_EMAIL.
        val intent: Intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipList[0], null))
        intent.putExtra(Intent.EXTRA_EMAIL, recipList)
        // When arguments are absent, the cc, bcc and body extras are put as null.
        intent.putExtra(Intent.EXTRA_CC, ccList)
        intent.putExtra(Intent.EXTRA_BCC, bccList)
        intent.putExtra(Intent.EXTRA_SUBJECT, if ((args.size > 3)) args[3] else subject)
        intent.putExtra(Intent.EXTRA_TEXT, if ((args.size > 4)) args[4] else null)
        // The intent is built before the activity is checked, so with no tracked activity it is
        // simply dropped and NOT_HANDLED is returned.
        val activity: BaseDrawerActivity? = AppHolder.database.activityTracker.activity
        if (activity == null) {
            Log.e("sendMail", "cannot send mail without activity context")
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }
        activity.startActivity(Intent.createChooser(intent, AppUtils.resString(StringIds.mailChooserTitle)))
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * args[0] is a comma-separated list of hall realm ids passed straight to the hall list
     * builder. Unlike parseRecipients, the pieces are not trimmed, so "h1, h2" passes " h2" with
     * its leading space. No analytics event is logged.
     */
    private fun openSpecificHallList(args: Array<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        if (args.isEmpty()) {
            return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }

        val realmIds = args[0]
        val builder: HallListBuilder = pageManager.hallListBuilder
        val realmIdsArr =
            realmIds.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val hallList: HallListFragment = builder.withRealmIds(*realmIdsArr).build()
        openPage(hallList, args, activityClass)
        return ActionBuilder.ActionResult(ActionBuilder.ActionStatus.HANDLED_SUCCESS)
    }

    /**
     * runBlocking lets this non-suspending override call the suspending sendInstantConnectRequest,
     * and it blocks the calling thread until the chosen handler returns. The analytics content
     * type is derived once from the link type and shared by the handlers.
     */
    override fun createLinkWithActivity(screenName: String?, elementName: String?, actionType: LinkType, params: List<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult = runBlocking {
        val args = params.toTypedArray()
        val contentType = actionType.trackingContentType.toString()
        // Link types without a branch fall through to else and return NOT_HANDLED without logging
        // anything.
        when (actionType) {
            LinkType.PAGE_LINK -> return@runBlocking openTargetPage(screenName, elementName, contentType, args, activityClass)
            LinkType.URL -> return@runBlocking openUrl(screenName, elementName, contentType, args)
            LinkType.ORGANIZATION_LINK -> return@runBlocking openExhibitorDetails(screenName, elementName, contentType, args, activityClass)
            LinkType.ORGANIZATION_CATEGORY_LINK -> return@runBlocking openCategory(screenName, elementName, contentType, args, CategoryEntityType.EXHIBITOR, activityClass)
            LinkType.NEWS_LINK -> return@runBlocking openNews(screenName, elementName, contentType, args, activityClass)
            LinkType.NEWS_CATEGORY_LINK -> return@runBlocking openCategory(screenName, elementName, contentType, args, CategoryEntityType.NEWS, activityClass)
            LinkType.EVENT_LINK -> return@runBlocking openEventDetails(screenName, elementName, contentType, args, activityClass)
            LinkType.EVENT_CATEGORY_LINK -> return@runBlocking openCategory(screenName, elementName, contentType, args, CategoryEntityType.EVENT, activityClass)
            LinkType.EVENTDATE_LINK -> return@runBlocking openEventDateDetails(screenName, elementName, contentType, args, activityClass)
            LinkType.EVENTDATE_CATEGORY_LINK -> return@runBlocking openCategory(screenName, elementName, contentType, args, CategoryEntityType.EVENTDATE, activityClass)
            LinkType.PERSON_LINK -> return@runBlocking openPersonDetails(screenName, elementName, contentType, args, activityClass)
            LinkType.PERSONFUNCTION_LINK -> return@runBlocking openPersonFunction(screenName, elementName, contentType, args, activityClass)
            LinkType.HALL_LINK -> return@runBlocking openSolrarix(screenName, elementName, contentType, args, activityClass)
            LinkType.STAND_LINK -> return@runBlocking openStand(screenName, elementName, contentType, args, activityClass)
            LinkType.POI_LINK -> return@runBlocking openPoi(screenName, elementName, contentType, args, activityClass)
            LinkType.CUSTOMENTITY_LINK -> return@runBlocking openCustomEntity(screenName, elementName, contentType, args, activityClass)
            LinkType.CUSTOMENTITY_CATEGORY_LINK -> return@runBlocking openCategory(screenName, elementName, contentType, args, CategoryEntityType.CUSTOM_ENTITY, activityClass)
            LinkType.SEND_MAIL -> return@runBlocking sendMail(args)
            LinkType.SPECIFIC_HALL_LIST -> return@runBlocking openSpecificHallList(args, activityClass)
            LinkType.TRADEMARK_LINK -> return@runBlocking openTrademarkDetails(screenName, elementName, contentType, args, activityClass)
            LinkType.TRADEMARK_CATEGORY_LINK -> return@runBlocking openCategory(screenName, elementName, contentType, args, CategoryEntityType.TRADEMARK, activityClass)
            LinkType.PRODUCT_LINK -> return@runBlocking openProductDetails(screenName, elementName, contentType, args, activityClass)
            LinkType.PRODUCT_CATEGORY_LINK -> return@runBlocking openCategory(screenName, elementName, contentType, args, CategoryEntityType.PRODUCT, activityClass)
            LinkType.PROMOTION_LINK -> return@runBlocking openPromotionDetails(screenName, elementName, contentType, args, activityClass)
            LinkType.JOBOFFER_LINK -> return@runBlocking openJobOffer(screenName, elementName, contentType, args, activityClass)
            LinkType.JOBOFFER_CATEGORY_LINK -> return@runBlocking openCategory(screenName, elementName, contentType, args, CategoryEntityType.JOBOFFER, activityClass)
            LinkType.SHOW_MATCH_CONNECTION_REQUEST -> return@runBlocking openMatchConnection(ContactStatus.REQUESTED, args, activityClass)
            LinkType.SHOW_MATCH_CONNECTION_CONNECTED -> return@runBlocking openMatchConnection(ContactStatus.CONNECTED, args, activityClass)
            LinkType.MATCH_INSTANT_CONNECT -> return@runBlocking sendInstantConnectRequest(args, activityClass)
            LinkType.PROCESS_CHAT_MESSAGE -> return@runBlocking openMatchConnection(ContactStatus.CHAT, args, activityClass)
            LinkType.PHONE -> return@runBlocking callPhoneNumber(screenName, elementName, contentType, args)
            LinkType.PROCESS_CALENDAR_ENTRY -> return@runBlocking openAppointment(args, activityClass)
            else -> return@runBlocking ActionBuilder.ActionResult(ActionBuilder.ActionStatus.NOT_HANDLED)
        }
    }

    /**
     * Resolves the kind name through LinkType.findByTypeName and delegates to
     * createLinkWithActivity. What an unknown name becomes is decided by findByTypeName.
     */
    override fun createKindWithParamsAndActivity(screenName: String?, elementName: String?, actionKind: String, params: List<String>, activityClass: Class<out BaseDrawerActivity>?): ActionBuilder.ActionResult {
        return createLinkWithActivity(screenName, elementName, LinkType.findByTypeName(actionKind), params, activityClass)
    }

    /**
     * Performs the same lookup as createKindWithParamsAndActivity, so callers can obtain the
     * LinkType without running any action.
     */
    override fun findLinkType(kind: String?): LinkType {
        return LinkType.findByTypeName(kind)
    }

}
