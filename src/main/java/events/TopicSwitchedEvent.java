package events;

/**
 * Posted after the current topic (trade fair) has been switched.
 */
public final class TopicSwitchedEvent {
}
