/*
 * Shared TimeSource that returns the system wall clock in milliseconds since the epoch.
 */
package app.time;

/**
 * Time source backed by {@link System#currentTimeMillis()}.
 */
public class SystemTimeSource implements TimeSource {

    private static SystemTimeSource instance = null;

    private SystemTimeSource () {}

    /**
     * Created on the first call and returned on every later call.
     */
    public static SystemTimeSource getInstance() {
        if (instance == null) {
            instance = new SystemTimeSource();
        }
        return instance;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
