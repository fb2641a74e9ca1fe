/*
 * A Realm-stored topic entry whose config type is kept as a name string, defaulting to INAPP. It
 * also formats its start and end dates as a locale-aware range text.
 */
package topic.switcher

import de.elmenex.messeapp.core.realm.garteto.TopicConfigType
import io.realm.RealmObject
import files.LocalFile
import repository.Identifiable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

open class TopicEntry : RealmObject(), Identifiable {
    open var topicId: String? = null

    open var position = 0

    open var enabled = false

    open var configTypeName: String? = null

    open var topicStart: Date? = null

    open var endDate: Date? = null

    open var startTopic: LocalFile? = null

    open var endTopic: LocalFile? = null

    open var title: String? = null

    open var detailTopic: LocalFile? = null

    open var subtitle: String? = null

    open var imageUrl: String? = null

    open var link: String? = null

    open var isHidden = false

    open val configType: TopicConfigType
        get() = configTypeName?.let { TopicConfigType.valueOf( it) } ?: TopicConfigType.INAPP

    override val id: String?
        get() = topicId

    open fun setConfigType(type: TopicConfigType) {
        configTypeName = type.toString()
    }

    /**
     * Needs both topicStart and endDate set, because Calendar.setTime dereferences its argument.
     * The start part drops the year, and also the month, when these are shared with the end date.
     */
    fun formatDateRange(): String {
        val calendar = Calendar.getInstance()
        calendar.time = topicStart
        val startMonth = calendar[Calendar.MONTH]
        val startYear = calendar[Calendar.YEAR]
        calendar.time = endDate
        val endMonth = calendar[Calendar.MONTH]
        val endYear = calendar[Calendar.YEAR]
        val currentLanguage = Locale.getDefault().language
        // A German default locale yields dd.MM.yyyy for full dates; any other language yields dd
        // MMM yyyy with the short month name.
        val monthFormat =
            if (currentLanguage == Locale("de").language) ".MM." else " MMM "
        val formatterFull: DateFormat = SimpleDateFormat("dd$monthFormat" + "yyyy", Locale.getDefault())
        val rangeBuilder: String
        // Date equality compares exact milliseconds, so two different times on the same day fall
        // through to the same-month branch and print the day twice.
        if (topicStart == endDate) {
            rangeBuilder = formatterFull.format(topicStart)
        } else if (endYear != startYear) {
            rangeBuilder = String.format(
                "%s - %s",
                formatterFull.format(topicStart),
                formatterFull.format(endDate)
            )
        } else if (startMonth != endMonth) {
            // Same year, different month: in German a range from day 28 of month 02 to day 03 of
            // month 03 prints as 28.02. - 03.03. followed by the year.
            val formatterSmall: DateFormat = SimpleDateFormat("dd$monthFormat", Locale.getDefault())
            rangeBuilder = String.format(
                "%s - %s",
                formatterSmall.format(topicStart),
                formatterFull.format(
                    endDate
                )
            )
        } else {
            // Same month and year: day 5 to day 9 prints as 05. - 09.MM.yyyy in German and as 05 -
            // 09 MMM yyyy otherwise, with the shared part filled in from the end date.
            val formatterSmall: DateFormat = SimpleDateFormat("dd", Locale.getDefault())
            val formatter = if (currentLanguage == Locale("de").language) SimpleDateFormat(
                "dd.",
                Locale.getDefault()
            ) else formatterSmall
            rangeBuilder = String.format(
                "%s - %s",
                formatter.format(topicStart),
                formatterFull.format(
                    endDate
                )
            )
        }
        return rangeBuilder
    }
}
