/*
 * Holds two strings from construction; only the second is exposed, through getSecondary(), which
 * may return null.
 */
package app.match.event;

import androidx.annotation.Nullable;

public class LabelPair {

    private final String first;
    private final String second;

    public LabelPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Nullable
    public String getSecondary() {
        return second;
    }
}
