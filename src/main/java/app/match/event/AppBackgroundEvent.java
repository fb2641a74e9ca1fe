package app.match.event;

/**
 * Posted on the default EventBus when the app goes to the background. Carries no state.
 */
public final class AppBackgroundEvent {}
