/*
 * Immutable pair of a label string and an integer code.
 */
package app.model;

public class CodedLabel {

    public final String value;
    public final int code;

    public CodedLabel(String value, int code) {
        this.value = value;
        this.code = code;
    }
}
