/*
 * Returns a suspend block that just calls the fragment's awaitDragHandle.
 */
package map

import kotlinx.coroutines.CoroutineScope

internal fun AwaitMapJob(fragment: MapFragment): suspend CoroutineScope.() -> Unit = {
    fragment.awaitDragHandle()
}
