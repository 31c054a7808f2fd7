/*
 * Wraps the image screens' result handlers as suspend functions of a coroutine scope. Each one
 * forwards the value it captured to a method of its owner, and the scope itself is never read. The
 * URI jobs go to a PickerHolder and the taken-photo jobs go to a PendingFileManager.
 */
package app.core

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

// The image screens' result handlers as the blocks their activity-result callbacks launch (the last argument
// is the compiled form's continuation slot, unused).

class UriProbeCoroutine(private val owner: PickerHolder, private val uri: Uri?, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The URI is passed on as it is, null included, so the holder decides what no pick means.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.uriProbe(uri)
}

class UriLoadCoroutine(private val owner: PickerHolder, private val uri: Uri?, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.uriLoad(uri)
}

class TakenDeleteCoroutine(private val owner: PendingFileManager, private val taken: Boolean?, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * A null flag counts as false, so the owner gets true only when the result was exactly true.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.takenDelete(taken == true)
}

class TakenSaveCoroutine(private val owner: PendingFileManager, private val taken: Boolean?, @Suppress("UNUSED_PARAMETER") unused: Any?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The same null-as-false rule applies here as for the delete job.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.takenSave(taken == true)
}
