package extensions

import android.view.View

/** Takes the view out of the layout when [hide] is true, else shows it. */
fun View.showOrHide(hide: Boolean) {
    visibility = if (hide) View.GONE else View.VISIBLE
}
