/*
 * Looks up the Bluetooth adapter once at construction and caches it for getAdapter, which returns
 * null when the Bluetooth feature is missing, the service is unavailable, or access throws
 * SecurityException.
 */
package app.device2

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import javax.inject.Inject

class BluetoothStatusProvider @Inject constructor(private val context: Context) {

    /**
     * Must stay above adapter, because property initializers run in declaration order and
     * adapter's initializer reads this.
     */
    private val bluetoothManager: BluetoothManager? =
        context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager

    private fun checkAdapterEnabled() {
        bluetoothManager?.adapter?.isEnabled
    }

    private val adapter: BluetoothAdapter? = if (hasBluetoothFeature()) {
        try {
            // Reads isEnabled inside the try, so a SecurityException thrown by that read leaves
            // the adapter null.
            checkAdapterEnabled()
            bluetoothManager?.adapter
        } catch (e: SecurityException) {
            Log.w(
                "Bluetooth",
                "Unable to receive bluetooth adapter. Is the bluetooth permission set in the manifest?",
                e
            )
            null
        }
    } else {
        null
    }

    fun getAdapter(): BluetoothAdapter? = adapter

    private fun hasBluetoothFeature(): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
    }
}
