/*
 * Suspends until the view model's settings awaitUpdate returns; the scope is unused, and the extra
 * constructor discards its continuation.
 */
package app.sydarel

import kotlinx.coroutines.CoroutineScope

class ViewModelCollectCoroutine(private val viewModel: SydaRelViewModel) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: SydaRelViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings.awaitUpdate()
    }
}
