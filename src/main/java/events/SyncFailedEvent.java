package events;

/**
 * Posted on the default EventBus by the favourites sync when a sync failed. Carries no state.
 */
public final class SyncFailedEvent {}
