/*
 * Immutable wrapper holding one tooltip string, fixed when the object is built.
 */
package app.model;

public class Tooltip {

    public final String value;

    public Tooltip(String value) {
        this.value = value;
    }
}
