/*
 * Opens an editor for a new or an existing calendar entry and returns the edited entry to the
 * caller. launch passes any existing entry as a parcelable extra. The same private key carries the
 * result back through setCalendarEntryResult, and parseResult reads it. Whether an entry was
 * supplied decides the add or edit title and whether the page builder is prefilled. refreshContent
 * builds that page item and embeds it in the content frame.
 */
package de.elmenex.messeapp.core.presentation.appointments.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import de.elmenex.messeapp.core.StringIds
import de.elmenex.messeapp.core.ViewIds
import de.elmenex.messeapp.core.business.domain.model.appsync.CalendarEntry
import de.elmenex.messeapp.core.list.PageItemEmbedder
import org.androidannotations.annotations.EActivity

@EActivity(resName = "activity_home_as_up")
open class EditCalendarEntryActivity : InjectableEditActivity() {

    companion object {

        /**
         * Yields null when the result has no data intent or no entry extra, for example when the
         * activity finished without setting a result.
         */
        fun parseResult(activityResult: ActivityResult): CalendarEntry? {
            return activityResult.data?.getParcelableExtra(keyCalendarEntry)
        }

        fun launch(activityResultLauncher: ActivityResultLauncher<Intent>, context: Context, calendarEntry: CalendarEntry?) {
            // Targets the AndroidAnnotations-generated subclass, because the annotated class
            // itself is not the one that gets wired up.
            val intent = Intent(context, EditCalendarEntryActivity_::class.java)
            // Leaving the extra out for a null entry makes the calendarEntry getter return null,
            // which switches the screen into add mode.
            if (calendarEntry != null) {
                intent.putExtra(keyCalendarEntry, calendarEntry)
            }

            activityResultLauncher.launch(intent)
        }

        private const val keyCalendarEntry = "EditCalendarEntryActivity.CalendarEntry"
    }

    /**
     * Read from the intent on every access and never cached, so the title and refreshContent
     * always see the launch value.
     */
    private val calendarEntry: CalendarEntry?
        get() = intent.getParcelableExtra(keyCalendarEntry)

    override fun getDefaultTitleRes(): Int
        {
            return if (calendarEntry == null) {
                StringIds.calendar_detail_add_title
            } else {
                StringIds.calendar_detail_action_edit
            }
        }

    private lateinit var embedder: PageItemEmbedder

    /**
     * A null entry still reports RESULT_OK, and parseResult then returns null for it.
     */
    fun setCalendarEntryResult(calendarEntry: CalendarEntry?) {
        setResult(Activity.RESULT_OK, Intent().apply { putExtra(keyCalendarEntry, calendarEntry) })
    }

    override fun refreshContent() {
        super.refreshContent()

        val pageItem = pageManager.getEditCalendarEntryPageItemBuilder()
            .apply {
                // Only an existing entry is handed to the builder; for a new entry the builder
                // keeps its defaults.
                calendarEntry?.run { withCalendarEntry(this) }
            }
            .build()

        // A new embedder is created on every refresh and replaces the previous reference.
        embedder = PageItemEmbedder(this, supportFragmentManager)
        embedder.embedPage(pageItem, ViewIds.content_frame)
    }
}
