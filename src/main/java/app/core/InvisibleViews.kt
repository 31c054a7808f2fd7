package app.core

import android.view.View

/** Hides the view while keeping its place in the layout, or shows it again. */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
