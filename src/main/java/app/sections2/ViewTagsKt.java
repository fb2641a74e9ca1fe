/*
 * Reads and writes a View's single tag slot as either a String or a Pair of Strings through typed
 * get and set helpers. Readers return null instead of throwing when the tag holds some other type.
 * Both setters overwrite the same tag, so setting one kind clears the other.
 */
package app.sections2;

import android.view.View;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ViewTagsKt {
    @org.jetbrains.annotations.Nullable
    public static final Pair<String, String> getPairTag(@org.jetbrains.annotations.NotNull View view) {
        return readPairTag(view);
    }

    @org.jetbrains.annotations.Nullable
    public static final String getStringTag(@org.jetbrains.annotations.NotNull View view) {
        return readStringTag(view);
    }

    public static final void setPairTag(@org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.Nullable Pair<String, String> value) {
        writePairTag(view, value);
    }

    public static final void setStringTag(@org.jetbrains.annotations.NotNull View view, @org.jetbrains.annotations.Nullable String value) {
        writeStringTag(view, value);
    }

    /**
     * A pair is returned only when its first element is a String and its second is a String or
     * null. A Pair("a", 1), a Pair(null, "b") or a non-Pair tag all yield null. The result is a
     * new Pair built from the checked elements.
     */
    private static final Pair<String, String> readPairTag(@org.jetbrains.annotations.NotNull View view) {
        boolean secondIsStringOrNull;
        Object tag = view.getTag();
        Pair<String, String> pair = null;
        if (!(tag instanceof Pair)) {
            tag = null;
        }
        Pair<?, ?> tagPair = (Pair) tag;
        Object first = tagPair != null ? tagPair.getFirst() : null;
        Object second = tagPair != null ? tagPair.getSecond() : null;
        if (first instanceof String) {
            String firstString = (String) first;
            if (second == null) {
                secondIsStringOrNull = true;
            } else {
                secondIsStringOrNull = second instanceof String;
            }
            if (secondIsStringOrNull) {
                String secondString = (String) second;
                pair = TuplesKt.to(firstString, secondString);
            }
        }
        return pair;
    }

    /**
     * Any tag that is not a String, including null, yields null.
     */
    private static final String readStringTag(@org.jetbrains.annotations.NotNull View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            tag = null;
        }
        return (String) tag;
    }

    private static final void writePairTag(@org.jetbrains.annotations.NotNull View view, Pair<String, String> value) {
        view.setTag(value);
    }

    private static final void writeStringTag(@org.jetbrains.annotations.NotNull View view, String value) {
        view.setTag(value);
    }
}
