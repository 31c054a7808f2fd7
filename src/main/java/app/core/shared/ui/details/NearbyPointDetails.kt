package app.core.shared.ui.details

import android.content.Context
import android.view.LayoutInflater
import app.core.shared.ui.nearby.NearbyPoint
import app.dialogs.Callback
import app.dialogs.NearbyUserSheet

/**
 * The nearby map's details panel on a rider: the map's nearby-user sheet (name, nationality, position, speed, last
 * seen, heading); closing it clears the map's selection.
 */
class NearbyPointDetails(context: Context, private val listener: LocationListener) {

    /** The map whose marker selection the panel clears on closing. */
    interface LocationListener : Callback {
        fun clearSelection()
    }

    val sheet = NearbyUserSheet(context, LayoutInflater.from(context), listener).apply {
        secondary.setOnCancelListener(null)
        secondary.setOnDismissListener { listener.clearSelection() }
    }

    fun show(point: NearbyPoint?) {
        sheet.bindUser(point?.user)
        if (!sheet.secondary.isShowing) sheet.secondary.show()
    }

    fun dismiss() = sheet.dismiss()
}
