/*
 * Tracks whether the device has an internet-capable network: connectionState is first set from a
 * one-off check of the active network, then kept current by a callback that counts the networks
 * announced and lost.
 */
package app.core

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow

class NetworkMonitor(
    private val application: Application
) {

    /**
     * Declared above the init block so it exists before the callback that writes it is registered.
     */
    val connectionState: MutableStateFlow<Boolean> = MutableStateFlow(true).apply {
        value = isNetworkAvailable()
    }

    init {
        val networks = mutableSetOf<Network>()
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                networks.add(network)
                connectionState.value = true
            }

            // Goes false only once every tracked network is lost; with wifi and cellular both up,
            // losing wifi leaves it true.
            override fun onLost(network: Network) {
                networks.remove(network)
                connectionState.value = networks.isNotEmpty()
            }
        }

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        connectivityManager.registerNetworkCallback(request, callback)
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false

        // Only wifi, cellular or ethernet transports count; any other transport, or no active
        // network, gives false.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
}
