/*
 * Turns a vector drawable resource into a bitmap of an exact pixel size for map icons.
 */
package app.solrarix.geojson

import android.graphics.Bitmap
import android.graphics.drawable.VectorDrawable
import androidx.annotation.DrawableRes
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.tools.AppUtils

fun fromResource(resId: Int, width: Int, height: Int): Bitmap {
    return loadVectorBitmap(resId, width, height)
}

private fun loadVectorBitmap(@DrawableRes resId: Int, width: Int, height: Int): Bitmap {
    val drawable = AppHolder.instance.resources.getDrawable(resId)
    val vd = drawable as? VectorDrawable
    // Any drawable that is not a VectorDrawable is rejected with IllegalArgumentException.
    if (vd == null) {
        throw IllegalArgumentException("invalid icon resource id")
    }
    val bm = AppUtils.vectorToBitmap(vd)
    // The bitmap is scaled to exactly width by height without filtering, so the aspect ratio is
    // not kept: a 48x24 source requested at 100x100 is stretched.
    return Bitmap.createScaledBitmap(bm, width, height, false)
}
