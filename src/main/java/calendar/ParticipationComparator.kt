package calendar

import de.elmenex.messeapp.core.business.domain.model.appsync.UserCalendarEntryParticipation
import javax.inject.Inject

class ParticipationComparator @Inject constructor(): Comparator<UserCalendarEntryParticipation> {
    override fun compare(
        o1: UserCalendarEntryParticipation?,
        o2: UserCalendarEntryParticipation?
    ): Int {
        // Null handling
        if (o1 == null) return 1
        // Nulls sort after every non-null entry.
        if (o2 == null) return -1

        // Same item
        if (o1.id == o2.id) return 0

        // Order is ongoing, then upcoming, then everything else in reverse natural order.
        return when {
            (o1.isOngoing() && o2.isOngoing()) || (o1.isUpcoming() && o2.isUpcoming()) -> {
                // Natural order when both are either ongoing or upcoming
                o1.compareTo(o2)
            }

            // These arms are reached only when the two entries differ in group.
            o1.isOngoing() -> -1 // Ongoing entries come first
            o2.isOngoing() -> 1
            o1.isUpcoming() -> -1 // Then upcoming entries
            o2.isUpcoming() -> 1
            else -> o2.compareTo(o1) // Neither is ongoing or upcoming, reverse order
        }
    }
}
