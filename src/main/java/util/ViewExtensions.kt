package util

import android.view.View

/** Invisible (keeping its place) when invisible is true, else shown. */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
