package extensions

import android.view.View

/** Whether the view shows; false hides it and takes it out of the layout. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }
