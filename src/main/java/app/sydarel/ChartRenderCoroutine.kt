/*
 * Replays the recorded board orientations in qhs one frame per interval, then hands off to the
 * chart animation. Frame 0 also renders the board at the highest height. Each point is applied on
 * the main thread with a time offset, and the loop then waits one interval. Only when every point
 * has played does it launch ChartAnimationCoroutine in the fragment's lifecycle scope and store
 * that job in renderJob.
 */
package app.sydarel

import androidx.lifecycle.lifecycleScope
import app.jumps.Points
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class ChartRenderCoroutine(private val chartData: Points, private val fragment: JumpsDetailFragment) : suspend (CoroutineScope) -> Unit {
    /**
     * Accepts a continuation only to match a call shape and drops it; the instance behaves as the
     * two-argument one.
     */
    constructor(chartData: Points, fragment: JumpsDetailFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(chartData, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        var frameCounter = 0
        for (point in chartData.qhs) {
            if (frameCounter == 0) {
                // Only frame 0 reaches this block, so the maximum over every qhs height is
                // computed once per replay, with jump heights and then 0 as fallbacks.
                val maxHeight = chartData.qhs.maxOfOrNull { it.height }
                var heightOfBoard = maxHeight
                if (heightOfBoard == null) {
                    val jumpMax = chartData.jumps.maxOfOrNull { it.height }
                    heightOfBoard = jumpMax ?: 0f
                }
                fragment.binding.threeDimensionalView.renderBoard(point.quaternion, heightOfBoard)
            }
            // Frame 0 gets time -2.5, and later frames grow linearly; for example, a() returning
            // 40 gives frame 10 a time of 40 / 1000 * 10 - 2.5 = -2.1.
            val timeInMs = (chartData.interval.a() / 1000f * frameCounter)
            val time = timeInMs - 2.5f
            withContext(Dispatchers.Main) { ApplyBoardPositionJob(fragment, point, time).invoke() }
            // The delay paces the replay at the recorded interval, and as a suspension point it is
            // where cancelling the job stops the loop.
            delay(chartData.interval.a.inWholeNanoseconds.toDuration(DurationUnit.NANOSECONDS))
            frameCounter++
        }
        // Reached only after the loop finishes uncancelled, so the animation never starts over a
        // partial replay.
        fragment.renderJob = fragment.lifecycleScope.launch(block = ChartAnimationCoroutine(fragment))
    }
}
