package svg

import com.caverock.androidsvg.PreserveAspectRatio

/**
 * How a document is fitted into the size it is rendered at.
 */
class SvgOptions(val preserveAspectRatio: PreserveAspectRatio) {

    companion object {
        /** Scales the document uniformly and centers it, keeping its aspect ratio. */
        @JvmField
        val DEFAULT = SvgOptions(PreserveAspectRatio.LETTERBOX)
    }
}
