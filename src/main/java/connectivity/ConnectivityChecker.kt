package connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/** Whether the phone has a network connection; [application] is the context the other checks of a start read. */
class ConnectivityChecker(val application: Context?) {
    fun isConnected(): Boolean {
        val manager = application?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    companion object
}

/** The check under the name the start-session screen gives it. */
fun ConnectivityChecker.Companion.hasActiveConnection(context: Context): Boolean = ConnectivityChecker(context).isConnected()
