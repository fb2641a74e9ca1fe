/*
 * Immutable wrapper holding one subtitle string, fixed when the object is built.
 */
package app.model;

public class Subtitle {

    public final String value;

    public Subtitle(String value) {
        this.value = value;
    }
}
