/*
 * Produces Google Maps bitmap descriptors for markers, either from a named icon with an optional
 * tint or from the fixed selected-marker resource. Each instance caches its descriptor.
 */
package app.solrarix.geojson

import app.icons.ImageViewSize
import app.text.DimenUtils
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.ResourceIdsMany
import dagger.hilt.android.EntryPointAccessors

sealed class MarkerIcon {
    class NamedMarkerIcon(private val iconName: String, tint: String?) : MarkerIcon() {

        private val tint: String? = tint

        /**
         * Resolved from the Hilt application component when the icon is constructed, not when it
         * is drawn.
         */
        private val iconLoader: ConfigHolder = EntryPointAccessors.fromApplication(
            AppHolder.instance, ConfigHolder::class.java
        )

        override fun createDescriptor(): com.google.android.gms.maps.model.BitmapDescriptor? {
            val bitmap = iconLoader.getIconProvider().getIconBitmap(
                iconId = iconName, colorHex = tint,
                size = ImageViewSize(DimenUtils.dp(30), DimenUtils.dp(30))
            )
            // If the bitmap is null, the descriptor is null and the recorded size stays 0.
            return bitmap?.let {
                this.bitmapWidth = bitmap.width
                this.bitmapHeight = bitmap.height
                return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(bitmap)
            }
        }
    }

    /**
     * Because this is a single object, its one cached descriptor is shared by every use.
     */
    object SelectedMarkerIcon : MarkerIcon() {

        override fun createDescriptor(): com.google.android.gms.maps.model.BitmapDescriptor {
            return com.google.android.gms.maps.model.BitmapDescriptorFactory.fromBitmap(fromResource(ResourceIdsMany.selectedMarker, 100, 100))
        }
    }

    protected abstract fun createDescriptor(): com.google.android.gms.maps.model.BitmapDescriptor?

    var bitmapWidth: Int = 0
    var bitmapHeight: Int = 0
    /**
     * createDescriptor runs once, on first access, and its result is cached even when it is null.
     * bitmapWidth and bitmapHeight stay 0 until then.
     */
    val descriptor: com.google.android.gms.maps.model.BitmapDescriptor? by lazy {
        createDescriptor()
    }
}
