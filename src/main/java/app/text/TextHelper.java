package app.text;

import org.jetbrains.annotations.Nullable;

import app.strings.StringUtils;

public final class TextHelper {
	/**
	 * True only for a non-null sequence that StringUtils does not consider blank; null gives
	 * false.
	 */
	public static final boolean isNotBlank(@Nullable CharSequence sequence) {
		return !(sequence == null || StringUtils.isBlank(sequence));
	}
}
