package app.events;

import app.update.UpdateStatus;

/**
 * Posted when an update transaction on the content realm has ended, with its status and, on
 * error, the cause.
 */
public final class RealmUpdateEvent {

    public UpdateStatus status;
    public Throwable error;
}
