/*
 * Immutable wrapper holding a single description string set in the constructor.
 */
package app.model;

public class Description {

    public final String value;

    public Description(String value) {
        this.value = value;
    }
}
