package app.match.event;

/**
 * Posted on the default EventBus by the application when an activity was destroyed; carries the activity's class name.
 */
public final class ActivityDestroyedEvent {
    public final String activityName;

    public ActivityDestroyedEvent(String activityName) {
        this.activityName = activityName;
    }
}
