package events;

/**
 * Posted when the splash banner closes: how it closed (the splash's result code), for which
 * banner place and which of its banners.
 */
public final class SplashClosedEvent {

    public final int action;
    public final String placeId;
    public final int index;

    public SplashClosedEvent(int action, String placeId, int index) {
        this.action = action;
        this.placeId = placeId;
        this.index = index;
    }
}
