package app.core.shared.util

import android.content.Context

/** The network check under the name the pro ride screen gives it. */
object ConnectivityChecker {
    fun isConnected(context: Context): Boolean = connectivity.ConnectivityChecker(context).isConnected()
}
