package app.events;

/**
 * Progress of a running update: a step (string resource id) or a text to show; an appended text
 * is shown after the last full message.
 */
public final class ProgressEvent {

    public boolean append;
    public String text;
    public int progress;
}
