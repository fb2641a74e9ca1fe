/*
 * Keys of the EventList filter map: category ids and day strings.
 */
package app.events;

public enum EventFilter {
    CATEGORY_IDS,
    DAYS
}
