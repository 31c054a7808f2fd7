package app.core.shared.ui.debug

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** A debug action a screen offers: its label and what it does. */
class DebugOption(val label: String, val action: () -> Unit)

/** Shows a screen's debug actions as a list; picking one runs it. */
object DebugOptionsHelper {
    fun show(activity: Activity, options: List<DebugOption>) {
        AlertDialog.Builder(activity)
            .setItems(options.map { it.label }.toTypedArray()) { _, which -> options[which].action() }
            .show()
    }
}
