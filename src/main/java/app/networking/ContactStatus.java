/*
 * Contact states with fixed indexes; CONNECTED is 3 and CHAT is 2, unlike their ordinals.
 */
package app.networking;

public enum ContactStatus {

    RELEVANT(0),
    REQUESTED(1),
    CONNECTED(3),
    CHAT(2);

    private final int index;

    ContactStatus(final int index) {
        this.index = index;
    }

    public final int getIndex() {
        return index;
    }
}
