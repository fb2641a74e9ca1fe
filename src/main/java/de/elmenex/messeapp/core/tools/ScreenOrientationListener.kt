/*
 * Turns the degree readings of an OrientationEventListener into one of four orientations and
 * reports each change to the callback. The ranges widen around the current orientation, so
 * readings near a boundary don't flicker. Readings arrive only after enable() is called.
 */
package de.elmenex.messeapp.core.tools

import android.content.Context
import android.view.OrientationEventListener

class ScreenOrientationListener(context: Context, rateType: Int, private val listener: (Orientation) -> Unit) :
        OrientationEventListener(context, rateType) {
    var currentOrientation: Orientation? = null
        private set

    enum class Orientation {
        REVERSED_LANDSCAPE, LANDSCAPE, PORTRAIT, REVERSED_PORTRAIT
    }

    override fun onOrientationChanged(orientation: Int) {
        if (orientation == ORIENTATION_UNKNOWN) {
            return
        }

        // Default ranges: 45..135 is reversed landscape, 135..225 reversed portrait, 225..315
        // landscape and the rest portrait. Ranges share their endpoints and the first matching
        // branch wins, so 135 counts as reversed landscape.
        var lowerBound = 45
        var middle = 135
        var upperBound = 225
        var outerBound = 315

        // widen the range of the current orientation so that small movements near a boundary don't flip it
        when (currentOrientation) {
            Orientation.REVERSED_LANDSCAPE -> {
                lowerBound = 30
                middle = 150
            }
            Orientation.LANDSCAPE -> {
                upperBound = 210
                outerBound = 330
            }
            // While the device is in portrait, portrait spans 300 through 60, so a reading of 50
            // stays portrait.
            Orientation.PORTRAIT -> {
                lowerBound = 60
                outerBound = 300
            }
            Orientation.REVERSED_PORTRAIT -> {
                middle = 120
                upperBound = 240
            }
            null -> {}
        }

        val newOrientation = when (orientation) {
            in lowerBound..middle -> Orientation.REVERSED_LANDSCAPE
            in middle..upperBound -> Orientation.REVERSED_PORTRAIT
            in upperBound..outerBound -> Orientation.LANDSCAPE
            else -> Orientation.PORTRAIT
        }

        if (newOrientation != currentOrientation) {
            currentOrientation = newOrientation
            listener(newOrientation)
        }
    }
}
