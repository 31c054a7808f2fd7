/*
 * Deletes a jump through the session repository, finding it by its position in the session's air
 * list, then sets sortState to the outcome and posts an error message on failure; JumpDeleter
 * wraps this as a suspend function of a CoroutineScope that it ignores.
 */
package app.jumps2

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel
import app.model2.AirListItem

private suspend fun JumpsViewModel.deleteJump(
    id: String,
    jump: AirListItem
) {
    // The position comes from indexOf, so it is -1 when the jump's air is absent; the !! calls
    // throw if the session detail or its airs are null.
    val result = sessionRepository.deleteJump(
            id,
            sessionDetail.value!!.airs!!.indexOf(jump.air)
        )
    if (result.isSuccessful) sortState.value = true
    else {
        sortState.value = false
        postMessage(result.toMessage(R.string.jumps_error_deleting))
    }
}

/** Deletes the jump of the session, in the view model's scope. */
class JumpDeleter(
    private val model: JumpsViewModel,
    private val sessionId: String,
    private val jump: AirListItem,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.deleteJump(sessionId, jump)
}
