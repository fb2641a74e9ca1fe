package app.text

import android.content.res.Resources

/**
 * Conversions between density independent pixels and device pixels, using the display density.
 */
object DimenUtils {
    private val density: Float
        get() = Resources.getSystem().displayMetrics.density

    /** Device pixels for a dp value, rounded. */
    fun dp(value: Int): Int = Math.round(value * density)

    /** Device pixels for a dp value. */
    fun dpToPx(value: Float): Float = value * density

    /** Dp value for device pixels. */
    fun pixelsToDp(pixels: Float): Float = pixels / density

    /** The value's whole part as lowercase hex digits, e.g. 255f gives "ff". */
    fun formatHex(value: Float): String = Integer.toHexString(value.toInt())
}
