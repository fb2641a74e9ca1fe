/*
 * Wraps a single value string, set by the constructor and public to change.
 */
package app.match.event;

public class NamedValue {
    public String value;
    public NamedValue(String value) {
        this.value = value;
    }
}
