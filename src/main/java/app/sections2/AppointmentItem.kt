/*
 * Holds one appointment's display data, with private setters so values are assigned only inside
 * this class. Equality and hash code depend solely on id, so two items with the same id are equal
 * even when title or times differ.
 */
package app.sections2

import app.catalog.ContentItem
import android.view.View
import java.util.Date

class AppointmentItem {
    private lateinit var id: String
    lateinit var title: String
        private set
    var location: String? = null
        private set
    lateinit var startTime: Date
        private set
    var endTime: Date? = null
        private set
    var sortOrder: Int = 0
        private set
    var slotCount: Int = 0
        private set
    var speakers: List<ContentItem>? = null
        private set
    var onClick: ((View, AppointmentItem) -> Unit)? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.let { it::class.java } != AppointmentItem::class.java) return false
        other as AppointmentItem
        if (id != other.id) return false
        return true
    }

    /**
     * id is lateinit, so it must be set before hashCode or equals runs, or the access throws.
     */
    override fun hashCode() = id.hashCode()
}
