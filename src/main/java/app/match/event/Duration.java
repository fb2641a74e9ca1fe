/*
 * Holds a millisecond count set at construction and read through getMillis().
 */
package app.match.event;

public class Duration {

    private long millis;

    public Duration(long millis) {
        this.millis = millis;
    }

    public long getMillis() {
        return millis;
    }
}
