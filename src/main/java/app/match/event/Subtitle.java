/*
 * Wraps a subtitle string that is set at construction and is publicly writable.
 */
package app.match.event;

public class Subtitle {
    public String text;
    public Subtitle(String text) {
        this.text = text;
    }
}
