/*
 * Places stand logos as ground overlays on a Google map and keeps one overlay per stand feature so
 * that it can be re-oriented or removed later. A caller passes features to addLogos. Each
 * feature's stand is looked up in the Realm database on the main thread, and its number field is
 * used as the image URL. The bitmap is fetched on the IO dispatcher, sized to fit the feature's
 * logo box, and added to the map. All overlay-map access happens inside Main-dispatcher blocks.
 */
package solrarix.googlemaps

import android.graphics.Bitmap
import com.google.android.gms.maps.model.GroundOverlayOptions
import com.squareup.picasso.Picasso
import de.elmenex.messeapp.core.AppHolder
import app.solrarix.geojson.StandFeature
import app.geo2.LogoJson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import com.google.android.gms.maps.model.GroundOverlay
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.GoogleMap
import app.exhibition.Stand
import kotlin.coroutines.resume

class StandLogoManager(
    private val googleMap: GoogleMap,
) {
    interface StandLogoManagerFactory {
        fun create(googleMap: GoogleMap): StandLogoManager
    }

    /**
     * instances of existing logo overlays on the map currently
     */
    private val overlays = LinkedHashMap<StandFeature, GroundOverlay>()

    /**
     * If the feature already has an overlay, it is only re-oriented. Features with no matching
     * stand or a null number are skipped.
     */
    private suspend fun addLogo(feature: StandFeature) {
        withContext(Dispatchers.Main) {
            AppHolder.database.realm.where(Stand::class.java).equalTo("realmId", feature.id)
                .findFirst().let { stand ->
                    if (stand != null) {
                        stand.number?.let { logoUrl ->
                            overlays[feature]?.let {
                                orientOverlay(it)
                            } ?: run {
                                addLogoToMap(feature, logoUrl)
                            }
                        }
                    }
                }
        }
    }

    private suspend fun addLogoToMap(feature: StandFeature, logoUrl: String) {
        // Picasso's get() blocks until the download finishes, so the load runs on IO. The overlay
        // itself is added back on the caller's context.
        withContext(Dispatchers.IO) {
            loadBitmap(logoUrl)
        }?.let { bitmap ->
            feature.feature.properties.logoPlace?.let { logo ->
                calculateOverlayWidth(logo, bitmap).let { width ->
                    logo.rotation.let { rotation ->
                        logo.displayPoint.let { point ->
                            googleMap.addGroundOverlay(GroundOverlayOptions()
                                .image(BitmapDescriptorFactory.fromBitmap(bitmap))
                                .position(point.toLatLng(), width)
                                .zIndex(40F)
                                .bearing(rotation.toFloat())
                                .visible(false)
                            )?.let { overlay ->
                                overlay.setTag(feature.id)
                                // The overlay is created hidden and flipped before being shown, so
                                // it never appears upside down for a frame.
                                orientOverlay(overlay)
                                overlay.setVisible(true)
                                // Keyed by StandFeature, so later lookups and removals depend on
                                // that type's equality.
                                overlays[feature] = overlay
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun loadBitmap(url: String): Bitmap? = suspendCancellableCoroutine { continuation ->
        loadBitmapAsync(url) {
            continuation.resume(it)
        }
    }

    /**
     * Calculate the parcel width measured in geo coordinates based on the aspect ratios of pixels
     * and geo coordinates.
     */
    private fun calculateOverlayWidth(logo: LogoJson, bitmap: Bitmap): Float {
        // Example: a 4 by 2 box gives geoRatio 2. For a square bitmap (ratio 1) the width becomes
        // 4 × 1/2 = 2, then 1.8 after the margin. For a 3:1 bitmap the full width 4 is kept,
        // giving 3.8.
        val geoRatio = logo.width / logo.height
        val bitmapRatio = bitmap.width.toDouble() / bitmap.height.toDouble()
        val width = (if (geoRatio < bitmapRatio) logo.width else logo.width * (bitmapRatio / geoRatio)).toFloat()
        return if (width > 0.2F) width - 0.2F else width
    }

    /**
     * Flip the logo if it is upside down
     */
    private fun orientOverlay(overlay: GroundOverlay) {
        // Example: camera bearing 30 and overlay bearing 200 give −170, which becomes 190. That
        // falls inside 120–240, so the bearing becomes 20.
        var difference = googleMap.getCameraPosition().bearing - overlay.getBearing()
        if (difference < 0F) {
            difference += 360F
        }
        if (120F <= difference && difference <= 240F) {
            overlay.setBearing((overlay.getBearing() + 180F) % 360F)
        }
    }

    /**
     * Fetch a logo image from the given [url] and call back by invoking the provided [onLoad]
     * with the downloaded [Bitmap].
     */
    private fun loadBitmapAsync(
        url: String,
        onLoad: ((Bitmap?) -> Unit)?,
    ) {
        val bitmap = Picasso.get()
            .load(url)
            .config(Bitmap.Config.ARGB_8888)
            .get()
        // The callback runs synchronously on the calling thread, with a possibly null bitmap.
        onLoad?.invoke(bitmap)
    }

    /**
     * Add overlays to this manager
     */
    suspend fun addLogos(logos: Iterable<StandFeature>) {
        withContext(Dispatchers.Main) {
            logos.forEach {
                // yield lets other main-thread work run between stands.
                addLogo(it)
                yield()
            }
        }
    }

    /**
     * Remove previously set overlays from this manager and remove them from the hosting
     * [googleMap].
     */
    suspend fun removeLogos(logos: Iterable<StandFeature>) {
        withContext(Dispatchers.Main) {
            logos.forEach { logo ->
                overlays.remove(logo)?.also {
                    it.remove()
                }
            }
        }
    }

    companion object
}
