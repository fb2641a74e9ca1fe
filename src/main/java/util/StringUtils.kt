package util

/**
 * Small null-safe string checks.
 */
object StringUtils {
    private val schemePrefix = Regex("^[A-Za-z][A-Za-z0-9+.-]*://")

    /** True if text contains part; false if either is null. */
    fun contains(text: CharSequence?, part: CharSequence?): Boolean =
        text != null && part != null && text.contains(part)

    /** True if the text starts with a URL scheme such as "https://". */
    fun hasScheme(text: CharSequence?): Boolean = text != null && schemePrefix.containsMatchIn(text)
}
