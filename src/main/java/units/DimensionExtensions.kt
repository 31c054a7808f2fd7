package units

/** The size in density-independent pixels, in the screen's pixels. */
fun Int.dpToPx(): Int = Dimensions.dpToPx(this)
