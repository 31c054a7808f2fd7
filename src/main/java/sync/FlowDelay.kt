/*
 * Suspends the calling coroutine for the given milliseconds when invoked as a function.
 */
package sync

class FlowDelay {

    suspend operator fun invoke(delay: Long) {
        kotlinx.coroutines.delay(delay)
    }
}
