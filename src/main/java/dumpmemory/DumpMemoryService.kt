package dumpmemory

import app.dumpmemory.ConfirmStopDump
import app.dumpmemory.HandleDownloadResult
import app.options.SignedInUser
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryActivity
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * What the dump screen reads the sensor's memory for and sends it to: the signed-in user, whose id the dump is taken
 * for, and where dumps are uploaded.
 */
class DumpMemoryService(
    val userDataSource: SignedInUser,
    val uploadDataSource: DumpUploadSource
)

/** Where a dump is uploaded: [url] names the S3 bucket. */
class DumpUploadTarget(val url: String)

/** The dump upload's target: the bucket support reads the dumps from. */
class DumpUploadSource(private val bucket: String = DUMP_BUCKET) {
    fun createFlow(): Flow<DumpUploadTarget?> = flowOf(DumpUploadTarget(bucket))

    companion object {
        const val DUMP_BUCKET = "woodumpdata3" // the bucket the first commit's S3 upload request names (app/bindings/SwitchLambda)
    }
}

/** The dump screen opens on the sensor connected: it shows the dump already on the phone, then reads the sensor's memory and uploads it. */
suspend fun InitialLoad(viewModel: DumpMemoryViewModel) {
    viewModel.repository.refreshStatus()
    viewModel.HandleDownloadResult()
}

/** Leaving the dump screen stops the dump: a dump still running asks first, unless [force]d (toolbar back, action button). */
suspend fun DumpMemoryCoroutine(activity: DumpMemoryActivity, force: Boolean) {
    activity.ConfirmStopDump(force)
}
