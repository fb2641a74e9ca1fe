package app.match.event;

/**
 * Posted on the default EventBus by the application when an activity was stopped; carries the activity's class name.
 */
public final class ActivityStoppedEvent {
    public final String activityName;

    public ActivityStoppedEvent(String activityName) {
        this.activityName = activityName;
    }
}
