/*
 * Asks the user whether to stop a memory dump that is still in progress, and closes the activity
 * once stopping is confirmed. suspendCoroutine turns the dialog's button callbacks into a Boolean,
 * and the repository is cancelled before the coroutine resumes with true.
 */
package app.dumpmemory

import app.bluetooth.link.DownloadingState
import app.bluetooth.link.SensorFileResult
import app.model2.BlockingMessage
import app.sheet.BaseSheetItem
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryActivity
import com.zalbevio.woo.feature.support.dumpmemory.primaryVM
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

suspend fun DumpMemoryActivity.ConfirmStopDump(force: Boolean) {
    val vm = primaryVM
    val confirmed = suspendCoroutine<Boolean> { continuation ->
        if (vm.statusFlow.value is SensorFileResult.InProgress && !force) {
            vm.messages.value = BlockingMessage(
                title = R.string.dump_memory_confirm_stop_title,
                message = R.string.dump_memory_confirm_stop_description,
                onNegative = BaseSheetItem.of(R.string.general_cancel) {
                    continuation.resume(false)
                },
                onPositive = BaseSheetItem.of(R.string.general_stop) {
                    vm.repository.cancel()
                    continuation.resume(true)
                }
            )
        } else {
            vm.repository.cancel()
            continuation.resume(true)
        }
    }
    if (confirmed) {
        finish()
    }
}
