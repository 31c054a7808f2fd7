/*
 * Runs a value through either one suspending transform or an ordered list of stages, then hands
 * the result to the next collector. The constructor chosen fixes `kind`, and `kind` decides how
 * `target` is cast, so the two modes never mix.
 */
package app.flow

import app.collector.Collector
import app.transform.SuspendTransform
import zm.k_2

class TransformChain : Stage {

    private val target: Any

    // 0: single transform, 1: ordered list of stages
    private val kind: Int

    constructor(transform: SuspendTransform) {
        kind = 0
        target = transform
    }

    constructor() {
        kind = 1
        target = k_2<Stage>()
    }

    /**
     * In single mode the transformed value is emitted; in list mode an empty list passes the value
     * through unchanged, otherwise `next` and the stages go to `d_2.O` and the value is emitted to
     * what it returns.
     */
    override suspend fun collect(value: Any?, next: Collector): Any? = when (kind) {
        0 -> {
            val calculatedValue = (target as SuspendTransform).invoke(value)
            next.emit(calculatedValue)
        }

        else -> when {
            (target as k_2<Stage>).isEmpty() -> next.emit(value)
            else -> com.bumptech.glide.d_2.O(next, *(target.toTypedArray())).emit(value)
        }
    }

    /**
     * Only valid on a chain built with the no-argument constructor, since otherwise the cast
     * throws ClassCastException; ordinals other than 0 and 1 do nothing.
     */
    fun addOrRemove(stage: Stage, order: ConnectionState) {
        when (order.ordinal) {
            0 -> (target as k_2<Stage>).s(stage)
            1 -> (target as k_2<Stage>).u(stage)
        }
    }
}
