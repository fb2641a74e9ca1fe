/*
 * Holds a Date in a final field; the Date object itself can still be changed through that
 * reference.
 */
package app.match.event;

import java.util.Date;

public class Timestamp {
    public final Date date;
    public Timestamp(Date date) {
        this.date = date;
    }
}
