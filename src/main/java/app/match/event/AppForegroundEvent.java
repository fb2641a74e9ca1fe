package app.match.event;

/**
 * Posted on the default EventBus when the app comes to the foreground. Carries no state.
 */
public final class AppForegroundEvent {}
