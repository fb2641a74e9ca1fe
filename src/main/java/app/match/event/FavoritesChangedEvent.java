package app.match.event;

/**
 * Posted on the default EventBus whenever favourites were added, removed or synchronised, so that
 * open lists and pages refresh their favourite marks. Carries no state.
 */
public class FavoritesChangedEvent {}
