/*
 * Loads geofence polygons from the local geofences.geojson file into Realm through two stores that
 * share one Realm instance: one for GeoFenceStatus items and one for their MapPoint outlines.
 * loadGeofences reads and parses the whole file first. It then marks every stored item and point
 * unconfirmed, stores each parsed feature with its points, and finally closes both stores.
 * Injection in init must run before loadGeofences, which reports any failure by returning false.
 */
package app.geofence

import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import data.DataSource
import app.geo.GeoDataStore
import app.geo.MapPoint
import app.geofence3.GeoFenceStatus
import app.geofence3.GeoFenceStore
import files.AppFileManager
import de.elmenex.messeapp.core.AppHolder
import de.elmenex.messeapp.core.update.json.JsonS3Webservice
import io.realm.Realm
import io.realm.RealmList
import java.io.BufferedReader
import java.io.FileInputStream
import java.io.InputStream
import java.io.InputStreamReader
import javax.inject.Inject
import json.GsonJsonConverter
import org.json.JSONArray
import org.json.JSONObject

@StabilityInferred(parameters = 0)
class GeofenceParser(realm: Realm) {
    @Inject
    lateinit var appFileManager: AppFileManager

    @Inject
    lateinit var s3Webservice: JsonS3Webservice

    @Inject
    lateinit var configStore: GsonJsonConverter

    private val itemDataSource = GeoFenceStore.builder().setFilterFlag(DataSource.GEOFENCE).setRealm(realm).build()
    private val zoneDataSource = GeoDataStore.builder().withDataSource(DataSource.GEOFENCE).setRealm(realm).build()

    init {
        // Fills the lateinit fields; without this, reading appFileManager throws
        // UninitializedPropertyAccessException.
        AppHolder.database.inject(this)
    }

    private fun closeDataSources() {
        itemDataSource.close()
        zoneDataSource.close()
    }

    private fun storeItems(items: JSONArray) {
        for (i in 0 until items.length()) {
            // A feature that fails to parse comes back null and is skipped, so one bad feature
            // does not stop the rest.
            val data = items.getJSONObject(i).parseItem()
            if (data != null) {
                Log.i("GeofencesParser", "Geofence item with id: ${data.realmId} was successfully parsed.")
                itemDataSource.store(data)
            }
        }
    }

    private fun clearAll() {
        itemDataSource.unconfirmed
        zoneDataSource.all
    }

    private fun JSONArray.parsePoint(): MapPoint {
        return MapPoint().apply {
            // GeoJSON positions are ordered [longitude, latitude]; a whole-number value such as 8
            // arrives as an Integer, fails this cast, and parseItem then drops the item.
            longitude = this@parsePoint.get(0) as Double
            latitude = this@parsePoint.get(1) as Double
        }
    }

    private fun JSONArray.parseZone(): RealmList<MapPoint> {
        return RealmList<MapPoint>().apply {
            for (i in 0 until this@parseZone.length()) {
                // Each element is one position, so [[8.1,50.2],[8.3,50.4]] yields two points.
                this.add(this@parseZone.getJSONArray(i).parsePoint())
            }
        }
    }

    private fun JSONObject.parseItem(): GeoFenceStatus? {
        return try {
            val data = GeoFenceStatus()
            data.realmId = getString("id")
            // Only ring 0 of the polygon, its outer boundary, is kept; any further rings are
            // ignored.
            val firstZone = this.getJSONObject("geometry").getJSONArray("coordinates").getJSONArray(0).parseZone()
            data.entries = firstZone
            zoneDataSource.store(firstZone)
            data
        } catch (e: Exception) {
            Log.w("GeofencesParser", "failed to parse geofence item $this", e)
            null
        }
    }

    private fun refreshGeofences() {
        // a list of all old items
        val storedItems = itemDataSource.realm.where(GeoFenceStatus::class.java).findAll()
        // Both the items and the points they reference are marked unconfirmed before the new data
        // is stored.
        itemDataSource.setConfirmed(false, storedItems)
        zoneDataSource.setConfirmed(false, storedItems
            .flatMap { it.entries }
            .toList()
        )
    }

    private fun readJson(stream: InputStream): JSONObject {
        val builder = StringBuilder()
        val reader = BufferedReader(InputStreamReader(stream))
        // Lines are joined without separators, which JSON tolerates because line breaks are only
        // whitespace between tokens.
        reader.forEachLine {
            builder.append(it)
        }
        reader.close()
        return JSONObject(builder.toString())
    }

    fun loadGeofences(): Boolean {
        return try {
            // Reading and parsing happen before refreshGeofences, so a missing or malformed file
            // leaves the stored data unchanged.
            val fileContent = FileInputStream(appFileManager.getFile("geofences.geojson") ?: throw Exception("geofences.geojson file was not found.")).use {
                readJson(it)
            }.getJSONArray("features")

            refreshGeofences()
            storeItems(fileContent)
            clearAll()
            closeDataSources()
            true
        } catch (e: Exception) {
            Log.e("GeofencesParser", "failed", e)
            false
        }
    }

    companion object
}
