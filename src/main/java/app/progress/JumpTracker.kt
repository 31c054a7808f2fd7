package app.progress

import kotlin.jvm.internal.Ref

/** Marks when the last jump of a download arrived. */
object JumpTracker {
    @JvmStatic
    fun track(lastActivity: Ref.LongRef) {
        lastActivity.element = System.currentTimeMillis()
    }
}
