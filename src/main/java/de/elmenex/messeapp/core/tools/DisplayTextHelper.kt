/*
 * Turns domain objects into the short strings that list rows and headers show. The objects are
 * promotions, event dates, people, products, trademarks, match entities, job offers and news. Each
 * function is stateless: it picks the first non-null field or joins the non-blank parts. Most of
 * them return null when there is nothing to show, so callers can hide the line. personSubtitle and
 * newsSubtitle also read the global settings held by AppHolder.database.
 */
package de.elmenex.messeapp.core.tools

import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.R
import de.elmenex.messeapp.core.match.data.UserProfile
import app.data.model.MatchEntity
import app.product.Product
import app.realm.model.TopicRealmObject
import event.EventDate
import news.NewsItem
import promotion2.EntityItem
import trademark.Trademark
import java.util.Calendar

/**
 * Central place for formatting text for UI. It decides what text shall appear when there are
 * multiple choices. It also decides about heuristics like adding ellipsis (...).
 */
object DisplayTextHelper {

    /** the helper itself; Kotlin callers reach it as DisplayTextHelper.instance */
    val instance: DisplayTextHelper
        get() = this

    fun promotionTitle(promotion: EntityItem): String? {
        // The first non-null of description, location and category wins. Only null falls through,
        // so an empty description still beats a location.
        return promotion.description ?: promotion.location ?: promotion.category
    }

    fun formatDuration(eventDate: EventDate): String {
        // Active dates show the full-time text and skip the minute calculation entirely.
        if (eventDate.isActive) {
            return AppUtils.resString(R.string.pr_is_fulltime)
        }
        // One Calendar is reused for both times. Only hour and minute are read, so the calendar
        // dates of start and end play no part.
        val calendar = Calendar.getInstance()
        var startMin = 0
        eventDate.startTime?.let {
            calendar.setTime(it)
            startMin = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        }
        // A missing start counts as midnight (0) and a missing end as 1440. For example,
        // 09:30–17:15 gives 570 and 1035, so the duration is 465 minutes.
        var endMin = 24 * 60
        eventDate.endTime?.let {
            calendar.setTime(it)
            endMin = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        }
        val durationMin = endMin - startMin
        String.format(AppUtils.resString(R.string.eventdate_duration_template), durationMin)
        return AppUtils.resFormat(R.string.eventdate_duration_template, durationMin)
    }

    fun formatDateRange(eventDate: EventDate): String {
        // Present times are joined with a dash on its own line. A single time appears alone, and
        // with neither time the result is an empty string.
        return listOfNotNull(
            eventDate.startTime,
            eventDate.endTime
        ).joinToString(separator = "\n–\n") { DateUtils.formatSimpleTimeString(it) }
    }

    fun formatEventTime(eventDate: EventDate): String {
        // Use the start time if available, otherwise the date
        val refDate = eventDate.startTime ?: eventDate.date
        return DateUtils.formatSimpleTimeString(refDate)
    }

    fun promotionExhibitorName(promotion: EntityItem): String? {
        return promotion.requireExhibitor().name
    }

    /**
     * Builds initials from the first character of the first and last names, skipping blank parts.
     * "Anna" and "Berg" give "AB", a last name alone gives one letter, and no names give "".
     */
    fun personInitials(person: PersonView): String {
        var result = ""
        person.firstName?.let {
            if (it.trim().length > 0)
                result += it[0]
        }
        person.lastName?.let {
            if (it.trim().length > 0)
                result += it[0]
        }
        return result
    }

    fun productNames(product: Product): String? {
        // Shows the code of the first stand, adds ", ..." when there are more stands, and returns
        // null when there are none. Stands A1 and B2 give "A1, ...".
        return if (product.stands.size == 1) {
            product.stands[0]?.code
        } else if (product.stands.size >= 2) {
            "${product.stands[0]?.code}, ..."
        } else {
            null
        }
    }

    fun profileSubtitle(userProfile: UserProfile): String? {
        // Position and company are trimmed and blanks are dropped. Since at most two entries
        // remain, the else branch below is never taken.
        val nonEmpty = listOfNotNull(
            userProfile.position,
            userProfile.company
        ).filter { !it.isBlank() }
            .map { it.trim() }
        return when (nonEmpty.size) {
            0 -> null
            1 -> nonEmpty[0]
            2 -> AppUtils.resFormat(R.string.subtitle_join_template, nonEmpty[0], nonEmpty[1])
            else -> null
        }
    }

    fun personSubtitle(person: PersonView): String? {
        // With a pinned header only the company is shown, untrimmed and possibly null or blank.
        if (AppHolder.database.settings.isPinnedHeader()) {
            return person.company
        }
        val nonEmpty = listOfNotNull(
            person.nickname,
            person.company
        ).filter { !it.isBlank() }
            .map { it.trim() }
        return when (nonEmpty.size) {
            0 -> null
            1 -> nonEmpty[0]
            2 -> AppUtils.resFormat(R.string.subtitle_join_template, nonEmpty[0], nonEmpty[1])
            else -> null
        }
    }

    fun exhibitorNames(trademark: Trademark): String? {
        // Product names are joined with ", ", and newlines become spaces so that each name stays
        // on one line.
        if (trademark.getProducts().isEmpty()) {
            return null
        }
        val result = StringBuilder()
        for (exhibitor in trademark.getProducts()) {
            if (result.isNotEmpty()) {
                result.append(", ")
            }
            result.append(exhibitor.name.replace("\n", " "))
        }
        return result.toString()
    }

    fun exhibitorSummary(exhibitor: MatchEntity): String? {
        // Uses the same first-plus-ellipsis rule as productNames, applied to the stand codes of
        // meeting records.
        return if (exhibitor.meetingRecords.size == 1) {
            exhibitor.meetingRecords[0]?.stand?.code
        } else if (exhibitor.meetingRecords.size >= 2) {
            "${exhibitor.meetingRecords[0]?.stand?.code}, ..."
        } else {
            null
        }
    }

    fun jobOfferCompanyName(jobOffer: TopicRealmObject): String? {
        return jobOffer.requireExhibitor().name
    }

    fun newsSubtitle(newsItem: NewsItem, hideLocation: Boolean = false): String? {
        val settings = AppHolder.database.settings
        // The date text is sized from the title and subtitle settings, and a blank result is
        // treated as absent.
        val dateTimeStr = DateUtils.formatDateTime(newsItem.getPublishDate(), settings.getTitleSize(), settings.getSubtitleSize())
        val dateStr = if (dateTimeStr.isBlank()) null else dateTimeStr
        val locationStr = if (hideLocation) null else newsItem.location?.name
        // Gives "date / location" when both are present, one part alone otherwise, and null when
        // the joined string is blank.
        val subtitle = listOfNotNull(dateStr, locationStr).joinToString(" / ")
        return if (!subtitle.isBlank()) subtitle else null
    }

    fun productExhibitorNames(product: Product): String? {
        // Same joining rule as exhibitorNames, but over the product's sessions.
        if (product.sessions.isEmpty()) {
            return null
        }
        val result = StringBuilder()
        for (exhibitor in product.sessions) {
            if (result.isNotEmpty()) {
                result.append(", ")
            }
            result.append(exhibitor.name.replace("\n", " "))
        }
        return result.toString()
    }
}
