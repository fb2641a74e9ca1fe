/*
 * Tracks whether any network with internet capability exists and reports changes to a listener.
 * The callback is registered in init, so observation starts at construction and lasts until
 * shutdown unregisters it. On each available or lost event it recomputes connectivity across all
 * networks instead of relying on that single event.
 */
package app.network2

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

@SuppressLint("MissingPermission")
internal class ConnectivityObserver(
    private val connectivityManager: ConnectivityManager,
    private val listener: CacheController.OutboundFilter
) : CacheController {

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateState(network, true)
        }

        override fun onLost(network: Network) {
            updateState(network, false)
        }
    }

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build(),
            networkCallback
        )
    }

    private fun isValidNetwork(network: Network): Boolean {
        val nc = connectivityManager.getNetworkCapabilities(network)
        return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * The network named in the event uses the event's flag instead of a capability lookup. For
     * example, if wifi is lost while a cellular network still has internet, true is reported.
     */
    private fun updateState(network: Network, available: Boolean) {
        listener.onStateChanged(connectivityManager.allNetworks.any {
            if (it == network) {
                available
            } else {
                isValidNetwork(it)
            }
        })
    }

    /**
     * Queries the current networks on demand and does not depend on callback events.
     */
    override fun isOnline(): Boolean {
        return connectivityManager.allNetworks.any {
            isValidNetwork(it)
        }
    }

    override fun shutdown() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

}
