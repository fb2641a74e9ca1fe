/*
 * Immutable wrapper around one label string, assigned only by the constructor.
 */
package app.model;

public class Label {

    public final String value;

    public Label(String value) {
        this.value = value;
    }
}
