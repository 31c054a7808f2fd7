package extensions

import android.view.View

/** Invisible, keeping its space, when [invisible] holds, else shown. */
fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}
