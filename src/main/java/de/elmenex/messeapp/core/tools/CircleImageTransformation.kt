/*
 * Crops a Picasso image to its centered square and paints that square as an anti-aliased circle
 * into a new bitmap of the same side length.
 */
package de.elmenex.messeapp.core.tools

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation
import kotlin.math.min

class CircleImageTransformation : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        // For a 300x200 source the side is 200 and the crop starts at x 50, y 0.
        val squareLength = min(source.width, source.height)
        val squaredSource = Bitmap.createBitmap(source,
                (source.width - squareLength) / 2,
                (source.height - squareLength) / 2,
                squareLength, squareLength)
        if (squaredSource != source) {
            source.recycle()
        }

        val output = Bitmap.createBitmap(squareLength, squareLength, source.config!!)
        val canvas = Canvas(output)
        val paint = Paint()
        val shader = BitmapShader(squaredSource, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        paint.isAntiAlias = true

        // The circle centered at (side/2, side/2) with radius side/2 touches all four edges.
        val radius = squareLength / 2f
        canvas.drawCircle(radius, radius, radius, paint)

        squaredSource.recycle()

        return output
    }

    /**
     * Picasso uses this key to tell cached results of this transformation apart.
     */
    override fun key(): String {
        return "circle"
    }
}
