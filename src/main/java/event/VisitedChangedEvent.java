package event;

/**
 * Posted on the default EventBus when an item was marked as visited. Carries no state.
 */
public class VisitedChangedEvent {}
