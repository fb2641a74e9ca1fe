package app.match.event;

/**
 * Posted sticky on the default EventBus while a favourites sync runs; removed when it ends.
 * Carries no state.
 */
public final class SyncStartedEvent {}
