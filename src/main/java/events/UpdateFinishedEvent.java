package events;

import app.update.UpdateStatusSet;

/**
 * Posted when a data update has finished, with the statuses it ended in.
 */
public final class UpdateFinishedEvent {

    private final UpdateStatusSet result;

    public UpdateFinishedEvent(UpdateStatusSet result) {
        this.result = result;
    }

    public UpdateStatusSet getResult() {
        return result;
    }
}
