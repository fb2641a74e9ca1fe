package app.eventdate.list;

/**
 * Page builder the page manager hands out (AppComponent.getEventDatesViewPagerBuilder); no caller uses a member of it yet.
 */
public class EventDatesViewPagerBuilder {
}
