package app.core

import crop.CropResult

class RetryResultAction(private val repository: CropManager, private val result: CropResult) {

    suspend fun run() {
        return repository.handleCropResult(result)
    }
}
