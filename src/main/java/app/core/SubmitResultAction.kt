package app.core

import com.canhub.cropper.CropImageView.CropResult
import kotlinx.coroutines.CoroutineScope

class SubmitResultAction(private val repository: CropManager, private val result: CropResult) : suspend (CoroutineScope) -> Unit {

    // The form the activity-result callback launches (the last argument is the continuation slot, unused).
    constructor(repository: CropManager, result: CropResult, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(repository, result)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        return repository.handleCropResult(result)
    }
}
