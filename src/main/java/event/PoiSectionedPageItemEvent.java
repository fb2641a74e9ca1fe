package event;

/**
 * Posted on the default EventBus when a POI detail page opens, so the map's bottom sheet can
 * re-anchor to its content. Carries no state.
 */
public class PoiSectionedPageItemEvent {}
