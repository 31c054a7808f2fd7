/*
 * Holds one pending capture, an id paired with a file, and turns its outcome into an event on
 * cache. persistPending emits Taken with the file and id when taken is true, or Cancelled with the
 * id otherwise. It then clears pending, so each capture is reported once.
 */
package app.core

import android.app.Activity
import android.app.Application
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.shared.FeedStateFlow
import app.core.Taken as ScanSource
import java.io.File

class PendingFileManager(
    application: Application,
    val store: MediaDirectoryReader
) {

    val cache = FeedStateFlow(10)

    @JvmField
    val launchers = LinkedHashMap<Int, ActivityResultLauncher<*>>()

    @JvmField
    var fragment: Fragment? = null
    @JvmField
    var activity: Activity? = null
    /**
     * Id and file of the capture awaiting an outcome; persistPending throws IllegalStateException
     * when this is null.
     */
    var pending: Pair<String, File>? = null

    init {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleObserver(this, 1))
    }

    suspend fun persistPending(taken: Boolean) {
        checkNotNull(pending) { "Missing pending!" }
            .run { first to second }
            .let { (id, file) -> cache.emit(when {
                taken -> ScanSource(file, id)
                else -> Cancelled(id)
            }) }
            .also { pending = null }
    }

    companion object {
        /** [persistPending] on [manager], as its compiled continuation resumes it. */
        @JvmStatic
        suspend fun persistPending(manager: PendingFileManager, taken: Boolean) = manager.persistPending(taken)
    }
}
