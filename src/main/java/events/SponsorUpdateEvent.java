package events;

/**
 * Posted after the sponsor data has been updated, so shown banners are loaded again.
 */
public final class SponsorUpdateEvent {
}
