/*
 * Wraps a title string that is set by the constructor and publicly writable.
 */
package app.match.event;

public class Title {
    public String text;
    public Title(String text) {
        this.text = text;
    }
}
