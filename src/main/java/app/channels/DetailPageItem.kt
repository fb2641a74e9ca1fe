/*
 * Implements a generic detail page for an entity of type T, building section blocks from the
 * loaded entity and driving an options menu for calendar, contact, favorite, note, schedule and
 * edit actions. The per-entity user state is an Event record read from the user-content Realm: its
 * end time holds the id of a linked calendar event and its location holds a contact lookup key.
 * Menu updaters, event-bus handlers and the add/open flows all read and reset those two fields.
 * Calendar and contact actions go through a permission helper, whose callback resumes the flow
 * recorded in pendingPermission. Each instance registers on the default EventBus when constructed
 * and closes both Realms in onDestroy; loadEntityIfAvailable must succeed before anything reads
 * entity.
 */
package app.channels

import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import android.provider.ContactsContract
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import de.elmenex.messeapp.core.AnalyticsTracker
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.AppSettings
import de.elmenex.messeapp.core.CoreIds
import de.elmenex.messeapp.core.MenuRes2
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.activities.BaseDrawerActivity
import de.elmenex.messeapp.core.fragments.permission.helper.PermissionHelper
import de.elmenex.messeapp.core.fragments.permission.model.PermissionType
import de.elmenex.messeapp.core.tools.AppUtils
import de.elmenex.messeapp.core.tools.CalendarEventInfo
import de.elmenex.messeapp.core.tools.ContactInfo
import de.elmenex.messeapp.core.tools.ContactUtils
import ui.detail.DetailPageFragment
import favorites.FavoriteChange
import repository.Identifiable
import app.match.event.Code
import app.match.event.FavoritesChangedEvent
import app.match.event.LabelPair
import app.match.event.Timestamp
import app.detail.DetailPageStickyHeaderConfig
import io.realm.Realm
import app.fragments.MenuActionCallback
import app.model2.Event
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.context.ContextProvider
import app.section.SectionItem
import sections.CheckableSectionBlock
import app.sections.NotesSection
import app.sections.PlannerSectionBlock
import app.sections.SectionBlock
import app.content.RealmUtils
import ui.types.RequestCode
import java.util.Date
import javax.inject.Inject

/**
 * Base class for detail pages: provides the default section block for the entity and
 * handlers for the common menu items (calendar, contact, favorite, note, schedule).
 *
 * @param T entity type
 */
abstract class DetailPageItem<T : Any> : SectionedPage(), MenuActionCallback {

    /**
     * Assigned only by loadEntityIfAvailable; because it is lateinit, reading it before a
     * successful load throws UninitializedPropertyAccessException.
     */
    lateinit var entity: T

    @Inject
    lateinit var permissionHelperFactory: PermissionHelper.PermissionHelperFactory

    /**
     * Created in onCreate, but the calendar and contact menu updaters also create it when it is
     * missing, so a menu built before onCreate does not hit an uninitialized property.
     */
    private lateinit var permissionHelper: PermissionHelper

    @Inject
    lateinit var contextProvider: ContextProvider

    /**
     * Both Realms are taken when the page is constructed and closed in onDestroy, so nothing may
     * use them afterwards.
     */
    protected val readRealm: Realm = AppHolder.getInstance().realm

    /**
     * Realm holding the user's Event records; every change to them below runs inside
     * executeTransaction on this instance.
     */
    protected val writeRealm: Realm = AppHolder.getInstance().userContentRealm

    /**
     * Set by the calendar and contact menu clicks just before asking for permission, so the
     * callback knows which flow to resume; it is never cleared afterwards.
     */
    private var pendingPermission: PermissionType? = null

    // continues the pending calendar or contact action once a permission has been granted
    private val permissionCallback: () -> Unit = {
        if (pendingPermission == PermissionType.CALENDAR && hasPermission(PermissionType.CALENDAR)) {
            // Both checks must pass, so a callback whose pending type still lacks its permission
            // does nothing.
            addEventFlow()
        } else if (pendingPermission == PermissionType.CONTACT && hasPermission(PermissionType.CONTACT)) {
            addContactFlow()
        }
    }

    init {
        // Registering in init means @Subscribe handlers receive events from construction on, even
        // before onCreate.
        EventBus.getDefault().register(this)
    }

    override fun createMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first keeps repeated createMenu calls from adding the detail-page items twice.
        menu.clear()
        inflater.inflate(MenuRes2.detailPage, menu)
    }

    /**
     * Subclasses supply these; null makes addCalendarEvent and launchContactPicker return without
     * doing anything.
     */
    protected open val eventTemplate: CalendarEventInfo? get() = null
    protected open val contactData: ContactInfo? get() = null

    abstract val contentLayoutId: Int

    abstract val headerLayoutId: Int

    val bannerInfo: DetailPageStickyHeaderConfig?
        get() {
            // Tracking data reaches the sticky header only while at least one checkable block is
            // checked; otherwise this is null whatever the subclass returns.
            return if (hasSectionItemsChecked()) getTrackingData() else null
        }

    protected open fun getTrackingData(): DetailPageStickyHeaderConfig? = null

    /**
     * @return true if entity is loaded
     */
    fun loadEntityIfAvailable(): Boolean {
        // On a null result the elvis operator returns before the assignment, so entity keeps its
        // previous state and the caller gets false.
        entity = loadEntity() ?: return false
        return true
    }

    protected abstract fun loadEntity(): T?

    open val entityTitle: String get() = entityId

    override fun createSectionsForSimpleBlock(sectionBlock: SectionBlock.ValueSectionBlock): List<SectionItem>? {
        // Wraps the loaded entity for the block's section factory, so this needs a prior
        // successful loadEntityIfAvailable.
        return sectionBlock.createSections(SectionBlock.ValueSectionBlock.Data(entity))
    }

    abstract val analyticsPrefix: String

    /** id of the shown entity, and the id and name the page is tracked under */
    open lateinit var entityId: String
    open lateinit var analyticsItemId: String
    open lateinit var analyticsItemName: String
    /**
     * Both tracking getters read lateinit properties, which must be set before tracking runs.
     */
    override fun getTrackingId(): String? = analyticsItemId
    override fun getTrackingPageName(): String? = analyticsItemName

    protected open fun getUserContent(): Event? {
        return try {
            // Looks up the Event stored for this entity in the user-content Realm; an
            // IllegalArgumentException from the lookup becomes null, and every caller treats null
            // as "nothing to act on".
            RealmUtils.findByEntity(writeRealm, getUserContentEntity(), true)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * @return the entity if it is [Identifiable], null otherwise
     */
    open fun getUserContentEntity(): Identifiable? {
        // Safe cast: an entity that does not implement Identifiable yields null rather than
        // throwing.
        return entity as? Identifiable
    }

    /**
     * Chooses the calendar item's title from the stored event id, and with calendar permission
     * granted resets an id that no longer resolves to 0; without permission the stored id is left
     * as it is.
     */
    protected fun updateCalendarMenuItem(menu: Menu, userContent: Event) {
        if (!this::permissionHelper.isInitialized) {
            permissionHelper = permissionHelperFactory.create(permissionCallback)
        }
        val item = menu.findItem(ViewIds.menuCalendar)
        item.isVisible = AppHolder.getInstance().config.isShowCalendar()
        if (hasCalendarEvent(userContent)) {
            item.setTitle(StringIds.showInCalendar)
        } else if (permissionHelper.isGranted(contextProvider.getContext(), PermissionType.CALENDAR) && !hasCalendarEvent(userContent)) {
            // the stored event is no longer in the calendar
            writeRealm.executeTransaction { getUserContent()?.setEndTime(0L) }
        }
    }

    /**
     * Contact counterpart of the calendar updater: a lookup key that still resolves switches the
     * title, and with contact permission granted a dangling key is cleared to an empty string.
     */
    protected fun updateContactMenuItem(menu: Menu, userContent: Event) {
        if (!this::permissionHelper.isInitialized) {
            permissionHelper = permissionHelperFactory.create(permissionCallback)
        }
        val item = menu.findItem(ViewIds.menuContact)
        item.isVisible = !AppHolder.getInstance().config.isContactOptionHidden()
        val context = contextProvider.getContext()
        if (contactExists(userContent)) {
            item.setTitle(StringIds.showContact)
        } else if (permissionHelper.isGranted(context, PermissionType.CONTACT)) {
            // the stored contact no longer exists
            writeRealm.executeTransaction { getUserContent()?.setLocation("") }
        }
    }

    /**
     * Despite the share names, these are the favorite text and icon items; the upcoming state
     * switches them to "remove" and the active icon, while the other state keeps what the inflated
     * menu resource provides.
     */
    protected open fun updateShareMenuItem(menu: Menu, userContent: Event) {
        val shareItem: MenuItem = menu.findItem(ViewIds.menuFavorite)
        val shareIcon: MenuItem = menu.findItem(ViewIds.menuFavoriteIcon)

        shareItem.isVisible = !AppHolder.getInstance().config.isFavoritesHidden
        shareIcon.isVisible = !AppHolder.getInstance().config.isFavoritesHidden

        if (userContent.isUpcoming) {
            shareItem.setTitle(StringIds.removeFavorite)
            shareIcon.setIcon(CoreIds.favoriteActive)
        }
    }

    protected fun updateTitleMenuItem(menu: Menu, userContent: Event) {
        val item: MenuItem = menu.findItem(ViewIds.menuNote)
        item.isVisible = AppHolder.getInstance().config.isNoteOptionEnabled()
        // A non-empty note switches the item's title from its inflated default to the edit-note
        // text.
        if (!AppUtils.isEmpty(userContent.note)) {
            item.setTitle(StringIds.editNote)
        }
    }

    protected fun updateCalendarOptionsMenu(menu: Menu, userContent: Event) {
        val standMapItem = menu.findItem(ViewIds.menuSchedule)
        val addCalendarItem = menu.findItem(ViewIds.menuScheduleIcon)
        // Both schedule items are hidden when agenda access is NONE; any other access level shows
        // them.
        val hasCalendarOptions = AppHolder.getInstance().config.getAgendaAccess() != AppSettings.AgendaAccess.NONE
        standMapItem.isVisible = hasCalendarOptions
        addCalendarItem.isVisible = hasCalendarOptions
        if (userContent.hasBookings()) {
            addCalendarItem.setIcon(CoreIds.scheduledActive)
        }
    }

    protected fun updateRouteMenuItem(menu: Menu) {
        val routeItem: MenuItem = menu.findItem(ViewIds.menuEdit)
        // The edit item's visibility follows the share setting in the app config.
        routeItem.isVisible = AppHolder.getInstance().config.isShareEnabled
    }

    override fun prepareMenu(menu: Menu) {
        // The base implementation hides every item, so each item a page shows must be made visible
        // again by the updaters above.
        for (i in 0 until menu.size()) {
            menu.getItem(i).isVisible = false
        }
    }

    protected open fun onEditSelected() {
    }

    fun hasSectionItemsChecked(): Boolean {
        // True as soon as one block is both a CheckableSectionBlock and checked; an empty block
        // list gives false.
        return blockList.any { it is CheckableSectionBlock && it.isChecked() }
    }

    override fun onCreate() {
        super.onCreate()
        permissionHelper = permissionHelperFactory.create(permissionCallback)
    }

    /**
     * set/clear favorite status for detail page entity
     */
    protected open fun toggleFavorite() {
        // Without stored user content the toggle is silently ignored, including its tracking.
        val entity = getUserContent() ?: return
        // Tracking reads the state before the change: isUpcoming true is reported as a removal.
        trackFavoriteOption(entity.isUpcoming)
        val date = Date().time
        // The change carries the current time in milliseconds and the pre-toggle flag, and is
        // applied to the Event inside the write transaction.
        val change = FavoriteChange(date, entity.isUpcoming)
        // change model
        writeRealm.executeTransaction { entity.setTimeSlot(change) }
        // Notifies every subscriber, including this page's onFavoriteStatusChangedEvent, which
        // refreshes the menu.
        EventBus.getDefault().post(FavoritesChangedEvent())
        AppHolder.getInstance().favoritesService.scheduleSync()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closing both Realms here means later event-bus callbacks reaching getUserContent would
        // use closed Realms.
        readRealm.close()
        writeRealm.close()
    }

    protected fun trackCalendarOption() {
        // With an analyticsPrefix of "Exhibitor" and title "Foo", the action scope is
        // "ExhibitorDetails_optionButtonEvent" and the label scope is "Exhibitor_Foo".
        val actionScope = analyticsPrefix + "Details_optionButtonEvent"
        val labelScope = analyticsPrefix + "_" + entityTitle
        val actionName = AnalyticsTracker.Action.CALENDAR_DATE_ADD.toString()
        AnalyticsTracker.getInstance().trackEvent(actionScope, labelScope, actionName)
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe
    open fun onCalendarStatusChangedEvent(m: Code?) {
        val calendarService = AppHolder.getInstance().calendarDataSource
        val entity = getUserContent() ?: return
        // The Event's end time is used as the id of the linked calendar event; 0 means no link.
        val eventId = entity.getEndTime()

        // A positive id that the calendar source can no longer resolve is reset to 0, the menu is
        // rebuilt, and the new-event check below is skipped.
        if (eventId > 0 && calendarService.getEventInfo(eventId) == null) {
            // the linked event was removed from the calendar
            writeRealm.executeTransaction {
                entity.setEndTime(0L)
            }
            hostActivity?.invalidateOptionsMenu()
            return
        }

        // addCalendarEvent stored the highest event id before launching the insert screen; a
        // larger maximum now means a new event appeared. For example, stored 120 and current
        // maximum 121 link event 121 and store 121, while a maximum still at 120 changes nothing.
        val lastCalendarEventId = calendarService.maxEventId
        val last = AppUtils.getPrefs().getLong("lastCalendarEventId", 0)

        if (lastCalendarEventId > last) {
            AppUtils.getPrefs().edit().putLong("lastCalendarEventId", lastCalendarEventId).apply()
            writeRealm.executeTransaction {
                entity.setEndTime(lastCalendarEventId)
            }
            hostActivity?.invalidateOptionsMenu()
        }
    }

    @Subscribe
    open fun onContactDataChangedEvent(event: LabelPair) {
        val entity = getUserContent() ?: return
        // A non-null lookup key from the event becomes the stored contact link; a null key only
        // triggers a check that clears a link whose contact is gone.
        val lookupKey = event.secondary
        if (lookupKey == null) {
            // hasContactRecord goes through contactExists, which already clears a missing
            // contact's key before this transaction repeats it.
            if (!hasContactRecord()) {
                writeRealm.executeTransaction {
                    entity.setLocation("")
                }
                hostActivity?.invalidateOptionsMenu()
            }
        } else {
            writeRealm.executeTransaction {
                entity.setLocation(lookupKey)
            }
            hostActivity?.invalidateOptionsMenu()
        }
    }

    @Subscribe
    open fun onFavoriteStatusChangedEvent(o: FavoritesChangedEvent?) {
        // Favorite and schedule changes only need the options menu rebuilt, which reruns the menu
        // updaters.
        hostActivity?.invalidateOptionsMenu()
    }

    @Subscribe
    open fun onScheduledStatusChangedEvent(e0: Timestamp?) {
        hostActivity?.invalidateOptionsMenu()
    }

    override fun onMenuItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // Edit is handled before the host-activity check, so it works even without a host; every
        // other click is swallowed with true when the host is null.
        if (id == ViewIds.menuEdit) {
            onEditSelected()
            return true
        }

        val p: BaseDrawerActivity? = hostActivity
        if (p == null) {
            return true
        }
        if (id == ViewIds.menuFavorite || id == ViewIds.menuFavoriteIcon) {
            toggleFavorite()
            return true
        } else if (id == ViewIds.menuNote) {
            // The detail fragment is found by this page's fragment tag; the nullable cast gives
            // null rather than throwing when no fragment carries that tag.
            val c = p.supportFragmentManager.findFragmentByTag(
                    fragmentTag
            ) as DetailPageFragment<*>?
            if (c == null) {
                Log.e("DetailPageItem", "cannot find detail page fragment")
                return true
            }
            // Flattening all configured sections gives the positional index scrollTo expects;
            // indexOfFirst returns -1 when there is no notes section, and then nothing scrolls.
            val sectionBlocks: List<SectionItem> = configuredSections.values.flatten()
            val notesSection: Int = sectionBlocks.indexOfFirst { it is NotesSection }
            if (notesSection >= 0) {
                scrollTo(notesSection) {
                    // The keyboard is requested after the scroll completes and posted to the main
                    // looper, so it runs as a separate message rather than inside the scroll
                    // callback.
                    val h = Handler(Looper.getMainLooper())
                    h.post { showKeyboardInView(c, p) }
                }
            }
            return false
        } else if (id == ViewIds.menuCalendar) {
            // The pending type is set before the helper is called, so its callback resumes the
            // calendar flow rather than the contact flow.
            pendingPermission = PermissionType.CALENDAR
            permissionHelper.acceptPermissionAction {
                addEventFlow()
            }
            return true
        } else if (id == ViewIds.menuContact) {
            pendingPermission = PermissionType.CONTACT
            permissionHelper.rejectPermissionAction {
                addContactFlow()
            }
            return true
        } else if (id == ViewIds.menuSchedule || id == ViewIds.menuScheduleIcon) {

            // Without user content the schedule click is consumed with no dialog.
            val userContent = getUserContent() ?: return true
            // Opens the exhibitor selection dialog full screen, seeded with the Event's title as
            // the only id; on completion, non-empty bookings scroll to the first
            // PlannerSectionBlock, found by the same flattened index as the notes section.
            AppHolder.database.pageManager.exhibitorSelectionDialogBuilder
                    .withExhibitorIds(setOf(userContent.title))
                    .withFullscreen(true)
                    .withCompletionCallback {
                        // scroll to the schedule section once something is scheduled
                        if (!userContent.bookings.isEmpty()) {
                            val scheduleSection: Int = configuredSections.values.flatten()
                                    .indexOfFirst { it is PlannerSectionBlock }
                            if (scheduleSection >= 0) {
                                scrollTo(scheduleSection)
                            }
                        }
                    }.build()
                    .open()
            return true
        }
        return false
    }

    override fun createFragment(): DetailPageFragment<T> {
        // Each call returns a new fragment instance.
        return DetailPageFragment()
    }

    private fun showKeyboardInView(c: DetailPageFragment<*>, activity: BaseDrawerActivity) {
        // Without a fragment view the method logs and returns; a missing note input leaves
        // requestFocus skipped while showSoftInput still receives the null view.
        val rv = c.view
        if (rv == null) {
            Log.e("DetailPageItem", "cannot find detail page fragment view")
            return
        }
        val et: EditText? = rv.findViewById(ViewIds.noteInput)
        val imm: InputMethodManager? = activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        et?.requestFocus()
        imm?.showSoftInput(et, 0)
    }

    /**
     * @return true if the stored contact lookup key still resolves to a contact
     */
    open fun contactExists(userContent: Event): Boolean {
        // An empty or null lookup key counts as missing without querying, and in that case nothing
        // is cleared.
        if (userContent.getLocation().isNullOrEmpty()) {
            return false
        }
        // The lookup key is URL-encoded and appended to the contacts content URI, and only the _ID
        // column is requested; any returned row means the contact exists.
        val contactUri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, Uri.encode(userContent.getLocation()))
        val projection = arrayOf(ContactsContract.Contacts._ID)
        // With no tracked activity the check returns false without clearing the key; use closes
        // the cursor whether or not a row was found.
        val p = AppHolder.getInstance().activityTracker.activity ?: return false
        p.contentResolver.query(contactUri, projection, null,
                null, null).use {
            if (it != null && it.moveToFirst()) {
                return true
            }
        }
        // contact not found: reset the stored lookup key
        p.getTopicRealm().executeTransaction { userContent.setLocation("") }
        return false
    }

    protected open fun addCalendarEvent() {
        val info = eventTemplate ?: return
        val eventName = info.title
        val standName = info.standBindings
        // Stand bindings are joined with ", " to form the location text of the new event.
        val eventLocationString = AppUtils.join(", ", standName)

        // remember the newest calendar event id so the inserted event can be detected afterwards
        val lastCalendarEventId = AppHolder.getInstance().calendarDataSource.maxEventId

        // The id is saved before launching, so a later calendar status event can compare the new
        // maximum against it.
        AppUtils.getPrefs().edit().putLong("lastCalendarEventId", lastCalendarEventId).apply()
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            putExtra(CalendarContract.Events.TITLE, eventName)
            // Begin and end both take the current time in milliseconds, so the insert screen opens
            // with a zero-length event at the present moment.
            val currentTime = Date().time
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, currentTime)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, currentTime)
            putExtra(CalendarContract.Events.EVENT_LOCATION, eventLocationString)
        }
        val activity = AppHolder.getInstance().activityTracker.activity

        val fragment: Fragment? = activity?.supportFragmentManager?.findFragmentByTag(fragmentTag)
        // Without a fragment under this page's tag nothing is launched or tracked, though the
        // saved maximum id has already been updated.
        if (fragment != null) {
            fragment.startActivityForResult(intent, RequestCode.CALENDAR_REQUEST_CODE.requestCode)
            trackCalendarOption()
        }
    }

    open fun hasContactRecord(): Boolean {
        // Returns false without user content; otherwise it inherits contactExists' side effect of
        // clearing a missing contact's key.
        val userContent = getUserContent() ?: return false
        return contactExists(userContent)
    }

    private fun addContactFlow() {
        val userContent = getUserContent()
        // A stored lookup key opens the existing contact; a null Event or an empty key starts
        // inserting a new contact from contactData.
        if (userContent != null && !AppUtils.isEmpty(userContent.getLocation())) {
            openContact(userContent)
        } else {
            launchContactPicker()
        }
    }

    private fun addEventFlow() {
        val userContent: Event? = getUserContent()
        // A positive stored event id opens that event; otherwise a new event is offered through
        // the insert screen.
        if (userContent != null && userContent.getEndTime() > 0) {
            openCalendarEvent(userContent)
        } else {
            addCalendarEvent()
        }
    }

    private fun openContact(userContent: Event) {
        // The key is checked again because the contact may have been deleted since it was stored;
        // a miss shows a toast, and contactExists has already cleared the key.
        if (contactExists(userContent)) {
            val uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, Uri.encode(userContent.getLocation()))
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = uri
            }
            val fragment: Fragment = AppHolder.getInstance().activityTracker.currentFragment!!
            fragment.startActivityForResult(intent, RequestCode.ADD_CONTACT_REQUEST_CODE.requestCode)
        } else {
            AppUtils.showToast(StringIds.contactNotFound)
        }
    }

    private fun openCalendarEvent(userContent: Event) {
        if (hasCalendarEvent(userContent)) {
            // start view intent
            val eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, userContent.getEndTime())
            val viewIntent = Intent(Intent.ACTION_VIEW).apply {
                data = eventUri
            }

            val fragment: Fragment = AppHolder.getInstance().activityTracker.currentFragment!!
            fragment.startActivityForResult(viewIntent, RequestCode.CALENDAR_REQUEST_CODE.requestCode)

        } else {
            // A dangling id is reset to 0 through the host activity's topic Realm before the toast
            // tells the user the event was not found.
            hostActivity!!.getTopicRealm().executeTransaction {
                // reset
                userContent.setEndTime(0L)
            }
            AppUtils.showToast(StringIds.calendarEventNotFound)
        }
    }

    private fun hasCalendarEvent(userContent: Event): Boolean {
        val eventId = userContent.getEndTime()
        // Zero is the "no event" marker and skips the calendar lookup; any other id counts only if
        // the calendar source still returns info for it.
        if (eventId == 0L) {
            return false
        }
        val calEventInfo = AppHolder.getInstance().calendarDataSource.getEventInfo(userContent.getEndTime())
        return calEventInfo != null
    }

    private fun hasPermission(type: PermissionType): Boolean {
        return permissionHelper.isGranted(contextProvider.getContext(), type)
    }

    private fun launchContactPicker() {
        val contact = contactData ?: return
        // Missing contact data or a missing fragment ends the flow without launching or tracking.
        val fragment: Fragment = hostActivity?.supportFragmentManager?.findFragmentByTag(fragmentTag) ?: return

        ContactUtils.insertContact(
                fragment,
                contact,
                RequestCode.ADD_CONTACT_REQUEST_CODE.requestCode
        )
        trackContactOption()
    }

    private fun trackContactOption() {
        val actionScope = analyticsPrefix + "Details_optionButtonContact"
        val labelScope = analyticsPrefix + "_" + entityTitle
        val actionName =  AnalyticsTracker.Action.CONTACT_ADD.toString()
        AnalyticsTracker.getInstance().trackEvent(actionScope, labelScope, actionName)
    }

    private fun trackFavoriteOption(isRemoveFavorite: Boolean) {
        val actionScope = analyticsPrefix + "Details_optionButtonFavorite"
        val labelScope = analyticsPrefix + "_" + entityTitle
        // The flag is the pre-toggle upcoming state, so false is tracked as FAVORITE_ADD and true
        // as FAVORITE_REMOVE.
        val actionName = (if (!isRemoveFavorite) AnalyticsTracker.Action.FAVORITE_ADD else AnalyticsTracker.Action.FAVORITE_REMOVE).toString()
        AnalyticsTracker.getInstance().trackEvent(actionScope, labelScope, actionName)
    }
}
