/*
 * Immutable holder for one caption string, fixed at construction.
 */
package app.model;

public class Caption {

    public final String value;

    public Caption(String value) {
        this.value = value;
    }
}
