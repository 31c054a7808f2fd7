/*
 * Runs a memory download for the current profile and turns its result into either an error dialog
 * or an upload of the downloaded file. The download runs on Dispatchers.Default and returns a
 * SyncState value or a RecordingChunk. Each SyncState posts its own dialog to messages, while a
 * chunk moves uploadState from Uploading to Uploaded, or back to Ready. The upload runs in
 * viewModelScope on Dispatchers.IO, so this function returns before the upload finishes.
 */
package app.dumpmemory

import androidx.lifecycle.viewModelScope
import app.bluetooth.link.RecordingChunk
import app.bluetooth.link.SuccessState
import app.bluetooth.link.ErrorResult
import app.bluetooth.link.SyncState
import app.bluetooth.link.UploadFileToS3
import app.model2.BlockingMessage
import app.model2.TextResource
import app.sheet.BaseSheetItem
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import app.dumpmemory.UploadState as DumpMemoryStatus

suspend fun DumpMemoryViewModel.HandleDownloadResult() {
    // Returns without doing anything when no profile is loaded or the profile has no id.
    val userId = dumpService.userDataSource.loadProfile()?.id
        ?: return
    // Only one download may run at a time: a non-null progress means one is still active, and
    // error throws IllegalStateException.
    if (repository.progress.value != null) {
        error("Cancel the previous download first")
    }
    when (val result = withContext(Dispatchers.Default) {
        repository.downloadMemory(userId)
    }) {
        // LOADING is what a cancelled download returns here, so the only action is writing a log
        // line.
        SyncState.LOADING -> {
            Timber.d("Downloading memory has been canceled")
        }
        SyncState.ERROR -> {
            messages.value = BlockingMessage(
                title = R.string.dump_memory_error_processing_title,
                message = R.string.dump_memory_error_processing_description,
                onPositive = BaseSheetItem.of(R.string.general_ok)
            )
        }
        SyncState.LOADED -> {
            messages.value = BlockingMessage(
                title = R.string.dump_memory_error_incomplete_title,
                message = R.string.dump_memory_error_incomplete_description,
                onPositive = BaseSheetItem.of(R.string.general_ok)
            )
        }
        SyncState.EMPTY -> {
            messages.value = BlockingMessage(
                title = R.string.dump_memory_error_timeout_title,
                message = R.string.dump_memory_error_timeout_description,
                onPositive = BaseSheetItem.of(R.string.general_ok)
            )
        }
        is RecordingChunk -> {
            val file = result.file
            uploadState.value = DumpMemoryStatus.Uploading
            // The upload is launched rather than awaited, so the caller returns while uploadState
            // still reads Uploading.
            viewModelScope.launch {
                // Only the first emission of the upload flow is used. A null item or a null url
                // shows a non-cancelable error dialog and sets uploadState back to Ready.
                val url = dumpService.uploadDataSource.createFlow().first()?.url
                    ?: run {
                        messages.value = BlockingMessage(
                            title = TextResource(R.string.dump_memory_error_upload_title),
                            message = TextResource(R.string.dump_memory_error_upload_description_x, "Upload unavailable"),
                            onPositive = BaseSheetItem.of(R.string.general_ok),
                            cancelable = false
                        )
                        uploadState.value = DumpMemoryStatus.Ready
                        return@launch
                    }
                val result = withContext(Dispatchers.IO) {
                    UploadFileToS3(
                        url = url,
                        file = file
                    )
                }
                // A result that is neither SuccessState.instance nor an ErrorResult leaves
                // uploadState at Uploading.
                if (result == SuccessState.instance) {
                    uploadState.value = DumpMemoryStatus.Uploaded
                } else if (result is ErrorResult) {
                    messages.value = BlockingMessage(
                        title = TextResource(R.string.dump_memory_error_upload_title),
                        message = TextResource(R.string.dump_memory_error_upload_description_x, result.message),
                        onPositive = BaseSheetItem.of(R.string.general_ok),
                        cancelable = false
                    )
                    uploadState.value = DumpMemoryStatus.Ready
                }
            }
        }
    }
}
