package app.jumps2

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel
import app.model2.AirListItem

private suspend fun JumpsViewModel.deleteJumpDistance(
    id: String,
    airTime: Int
) {
    val result = sessionRepository.deleteJumpDistance(
            id,
            airTime
        )
    if (result.isSuccessful) {
        selectionState.value = true
        selectedItem.value?.let { jump ->
            jump.air?.let {
                // Replace the selected item with a new instance holding a copy of the jump data.
                selectedItem.value = AirListItem(
                    jump.index,
                    it.copy(),
                    jump.highest
                )
            }
        }
    } else {
        selectionState.value = false
        postMessage(result.toMessage(R.string.jumps_error_deleting_jump_distance))
    }
}

/** Deletes the distance of the jump of the index, in the view model's scope. */
class JumpDistanceDeleter(
    private val model: JumpsViewModel,
    private val sessionId: String,
    private val jumpIndex: Int,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = model.deleteJumpDistance(sessionId, jumpIndex)
}
