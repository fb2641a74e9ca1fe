/*
 * Immutable wrapper holding one summary string, fixed when the object is built.
 */
package app.model;

public class Summary {

    public final String value;

    public Summary(String value) {
        this.value = value;
    }
}
