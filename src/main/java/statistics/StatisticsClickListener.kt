package statistics

/** Told when the rider taps a statistic locked behind the pro label. */
interface StatisticsClickListener {
    val instructionsClick: (() -> Unit)?
}
