/*
 * Holds one string from construction in a private field that has no getter.
 */
package app.match.event;

public class Code {
    private String text;
    public Code(String text) {
        this.text = text;
    }
}
