package svg

import android.content.res.AssetManager
import android.graphics.Picture
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import java.io.InputStream

/**
 * A parsed SVG icon that is filled with one color when rendered; without a color the document's
 * own colors are kept.
 */
class SvgDocument private constructor(
    private val svg: SVG,
    private val colorHex: String?
) {

    private var options: SvgOptions = SvgOptions.DEFAULT

    fun setOptions(options: SvgOptions) {
        this.options = options
    }

    fun renderToPicture(): Picture = svg.renderToPicture(renderOptions())

    fun renderToPicture(width: Int, height: Int): Picture =
        svg.renderToPicture(width, height, renderOptions())

    private fun renderOptions(): RenderOptions {
        val renderOptions = RenderOptions().preserveAspectRatio(options.preserveAspectRatio)
        if (colorHex != null) {
            renderOptions.css("* { fill: $colorHex; }")
        }
        return renderOptions
    }

    companion object {

        /** Parses the stream, which is closed afterwards. */
        @JvmStatic
        fun fromStream(stream: InputStream, colorHex: String?): SvgDocument =
            stream.use { SvgDocument(SVG.getFromInputStream(it), colorHex) }

        /** Parses the named asset; no name gives null. */
        @JvmStatic
        fun fromAsset(assets: AssetManager, name: String?, colorHex: String?): SvgDocument? =
            name?.let { SvgDocument(SVG.getFromAsset(assets, it), colorHex) }
    }
}
