package viewutils

import android.view.View

/** Gone when [gone] holds, else visible. */
fun View.beGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** Gone when [condition] holds, else visible. */
fun View.beGoneIf(condition: Boolean) = beGone(condition)
