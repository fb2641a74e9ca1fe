/*
 * Immutable pair of a caption string and an integer code.
 */
package app.model;

public class CodedCaption {

    public final String value;
    public final int code;

    public CodedCaption(String value, int code) {
        this.value = value;
        this.code = code;
    }
}
