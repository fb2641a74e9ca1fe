package events;

/**
 * Asks the drawer and the pagers to refresh the bubbles (badges) of their page items.
 */
public final class RebubblePageItemsEvent {
}
