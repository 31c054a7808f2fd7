package extensions

import android.view.View

/** Shows the view when [show] is true, else takes it out of the layout. */
fun View.showOrHide(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}
