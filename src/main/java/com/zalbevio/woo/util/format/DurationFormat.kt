package com.zalbevio.woo.util.format

import formatting.DurationFormatter

/** [seconds] as a clock ("m:ss", "h:mm:ss"); [style] 0 is the clock. */
fun formatDuration(seconds: Float, style: Int): String? = DurationFormatter.formatDuration(style, seconds)
