package util

import android.content.res.Configuration

object ConfigUtils {

    /**
     * The night-mode bits of the configuration: the part of it that changes which resource an
     * android.resource uri resolves to between day and night.
     */
    fun configurationKey(configuration: Configuration): Int =
        configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
}
