package events;

/**
 * Posted sticky on the default EventBus when the app's initialisation failed; removed when the
 * last activity is destroyed. Carries no state.
 */
public final class InitFailedEvent {}
