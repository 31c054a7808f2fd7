/*
 * Runs SydaRelLoader's load for the given item and fragment on the IO dispatcher, suspending the
 * caller until it returns. The extra constructor discards its continuation.
 */
package app.sydarel

import app.model2.AirListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocationUpdateCoroutine(private val air: AirListItem?, private val fragment: JumpsDetailFragment) : suspend (CoroutineScope) -> Unit {
    constructor(air: AirListItem?, fragment: JumpsDetailFragment, continuation: kotlin.coroutines.Continuation<*>?) : this(air, fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { SydaRelLoader(air, fragment).load() }
    }
}
