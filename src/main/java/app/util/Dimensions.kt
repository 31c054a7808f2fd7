package app.util

import androidx.fragment.app.Fragment

/** A length in density-independent pixels, in the screen's pixels. */
fun Fragment.dp(value: Int): Float = value * resources.displayMetrics.density
