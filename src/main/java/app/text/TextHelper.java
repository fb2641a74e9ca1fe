/*
 * isNotBlank() is true only for non-null text containing a non-whitespace character, as judged by
 * Kotlin's isBlank; for example, "  " gives false.
 */
package app.text;

import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

public final class TextHelper {
	public static final boolean isNotBlank(@Nullable CharSequence sequence) {
		return !(sequence == null || StringsKt.isBlank(sequence));
	}
}
