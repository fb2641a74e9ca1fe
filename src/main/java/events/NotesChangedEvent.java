package events;

/**
 * Posted on the default EventBus by the favourites sync when notes were changed by a sync. Carries no state.
 */
public final class NotesChangedEvent {}
