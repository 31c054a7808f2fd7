package app.ride.complete

import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The completion screen's finish, in the form the merged actions (DispatchFunction) launch it. */
class CompleteRideFinishCoroutine(
    private val model: CompleteRideViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.completeRideFinishCoroutine()
}
