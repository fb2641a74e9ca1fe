/*
 * Wraps one text string, set by the constructor and publicly mutable afterwards.
 */
package app.match.event;

public class Description {
    public String text;
    public Description(String text) {
        this.text = text;
    }
}
