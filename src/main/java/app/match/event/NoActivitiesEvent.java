package app.match.event;

/**
 * Posted sticky on the default EventBus when the last activity of the app was destroyed.
 * Carries no state.
 */
public final class NoActivitiesEvent {}
