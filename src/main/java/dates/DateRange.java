package dates;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Day ranges of events and sessions. */
public final class DateRange {

    private DateRange() {
    }

    /**
     * The days after the start day up to and including the end day, each at midnight (local time);
     * empty when both dates fall on the same day or the end lies before the start.
     */
    public static List<Date> daysBetween(Date start, Date end) {
        List<Date> days = new ArrayList<>();
        Calendar day = Calendar.getInstance();
        day.setTime(start);
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        day.add(Calendar.DAY_OF_YEAR, 1);
        while (!day.getTime().after(end)) {
            days.add(day.getTime());
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }
}
