/*
 * Holds a boolean set at construction and read back through getEnabled().
 */
package app.match.event;

public class Flag {

    private boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
