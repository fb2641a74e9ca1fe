package app.eventdate.list;

/**
 * Filter keys for events and locations.
 */
public enum FilterKey {
  CATEGORY_IDS,
  EVENT_CATEGORY_IDS,
  EVENT_IDS,
  EXHIBITOR_IDS,
  LOCATION_NAMES,
  DAYS,
  EVENT_DATE_IDS,
}
