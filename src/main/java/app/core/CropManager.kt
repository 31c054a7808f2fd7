/*
 * Runs an image-crop screen and turns its outcome into events on cache. launchCrop suspends until
 * a launcher exists for the current fragment or activity, records pendingName and starts a
 * fixed-ratio crop. handleCropResult later takes the crop outcome, copies non-file results into
 * the app cache directory and emits at most one event: CroppedResult, Unselected or ErrorResult.
 * pendingName links the two calls, so each event carries the name from the latest launch.
 */
package app.core

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.model2.ImageAspectRatio
import com.canhub.cropper.CropException
import com.canhub.cropper.CropImageOptions as CropOptions
import com.canhub.cropper.CropImageView.CropResult as CropOutcome
import com.canhub.cropper.CropImageContractOptions as CropRequest
import app.shared.FeedStateFlow
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.delay
import timber.log.Timber

class CropManager(val application: Application) {

    val cache = FeedStateFlow(10)

    @JvmField
    var fragment: Fragment? = null
    @JvmField
    var activity: Activity? = null
    /**
     * Keyed by the hashCode of the fragment or activity that owns each launcher; launcher looks up
     * only the current host's key.
     */
    @JvmField
    val launchers = LinkedHashMap<Int, ActivityResultLauncher<CropRequest>>()

    // The fragment's launcher takes precedence over the activity's one
    val launcher: ActivityResultLauncher<CropRequest>?
        get() {
            val fragment = fragment
            val activity = activity
            return when {
                // A set fragment without its own entry yields null here even when the activity has
                // one, so launchCrop keeps waiting.
                fragment != null -> launchers[fragment.hashCode()]
                activity != null -> launchers[activity.hashCode()]
                else -> null
            }
        }

    /**
     * Set on each launchCrop and not cleared in this class, so a late result is tagged with the
     * most recent name.
     */
    var pendingName: String? = null

    init {
        // Registered once per manager, at construction, with the application's activity lifecycle
        // callbacks.
        application.registerActivityLifecycleCallbacks(ActivityLifecycleObserver(this, 2))
    }

    suspend fun launchCrop(uri: Uri, ratio: ImageAspectRatio, name: String): CropLaunchResult {
        // Polls every millisecond with no timeout; the coroutine stays here until a matching
        // launcher appears or it is cancelled.
        while (launcher == null) {
            Timber.Forest.d("Waiting for activity")
            delay(1)
        }

        // launcher is read again here, so this throws IllegalStateException if the entry is gone
        // by the time the loop ends.
        val cropLauncher = checkNotNull(launcher) { "Missing launcher" }
        pendingName = name
        // Rotation and flipping are off, and the crop box is locked to ratio's X:Y; for example,
        // 16 and 9 give a 16:9 frame.
        val request = CropRequest(
            uri,
            CropOptions().apply {
                allowCounterRotation = false
                allowFlipping = false
                showProgressBar = false
                allowRotation = false
                aspectRatioX = ratio.aspectRatioX
                aspectRatioY = ratio.aspectRatioY
                fixAspectRatio = true
                outputCompressQuality = 70
            }
        )
        // Reports only whether the screen could be started; the cropped image comes back
        // separately through handleCropResult.
        return try {
            cropLauncher.launch(request)
            CropLaunchResult.LAUNCHED
        } catch (e: ActivityNotFoundException) {
            CropLaunchResult.NO_ACTIVITY
        }
    }

    suspend fun handleCropResult(result: CropOutcome) {
        val error = result.error
        // A null error means success; a Cancellation maps to Unselected, and any other error maps
        // to ErrorResult with its message.
        val event = when {
            error == null -> {
                var path: String? = null
                val uri = result.uri
                if (uri != null) {
                    // File uris are used in place with no copy; a file uri without a path throws
                    // NullPointerException.
                    if (uri.scheme == "file") {
                        path = uri.path!!
                    } else {
                        // Copy the content into a uniquely named file in the cache directory
                        val extension = if (uri.scheme == "content") {
                            // For content uris the extension comes from the resolver's MIME type,
                            // and for other schemes from the uri path; either result may be null.
                            MimeTypeMap.getSingleton()
                                .getExtensionFromMimeType(application.contentResolver.getType(uri))
                        } else {
                            uri.path?.let { MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(File(it)).toString()) }
                        }
                        // The name has one-second resolution, and a null extension leaves a
                        // trailing dot: temp_file_, then the 15-character timestamp, then a dot.
                        val fileName = "temp_file_" +
                            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date()) +
                            "." + (extension ?: "")
                        val file = File(application.cacheDir, fileName)
                        file.createNewFile()
                        var output: FileOutputStream? = null
                        var stream: InputStream? = null
                        try {
                            output = FileOutputStream(file)
                            stream = application.contentResolver.openInputStream(uri)
                            // A null stream leaves the new file empty, and its path is still
                            // reported as the crop.
                            if (stream != null) {
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = stream.read(buffer)
                                    // read returns -1 at end of stream; with an 8192-byte buffer
                                    // it never returns 0.
                                    if (read <= 0) break
                                    output.write(buffer, 0, read)
                                }
                            }
                            output.flush()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // Any copy failure emits ErrorResult and returns before the final
                            // emit, so only one event goes out.
                            cache.emit(ErrorResult(pendingName, e.message ?: "Unexpected error"))
                            return
                        } finally {
                            // Both streams are closed whether or not the copy succeeded; an
                            // exception from close propagates out of handleCropResult.
                            stream?.close()
                            output?.close()
                        }
                        path = file.path
                    }
                }
                // A successful result with no uri throws IllegalStateException instead of emitting
                // anything.
                CroppedResult(
                    File(path ?: throw IllegalStateException("Missing uri")),
                    pendingName
                )
            }
            error is CropException.Cancellation -> Unselected.INSTANCE
            else -> ErrorResult(
                pendingName,
                error.message ?: "Unexpected error"
            )
        }
        cache.emit(event)
    }

    /**
     * Static wrappers that delegate to launchCrop; the nullable overload throws
     * IllegalStateException when any argument is null.
     */
    companion object {
        /** Opens the crop screen on [uri] for the picture [name], as the picked pictures' handler calls it. */
        @JvmStatic
        suspend fun crop(manager: CropManager, uri: Uri, ratio: ImageAspectRatio, name: String): CropLaunchResult =
            manager.launchCrop(uri, ratio, name)

        /** [launchCrop] on [manager], as its compiled continuation resumes it. */
        @JvmStatic
        suspend fun launchCrop(manager: CropManager, uri: Uri?, ratio: ImageAspectRatio?, name: String?): CropLaunchResult =
            manager.launchCrop(checkNotNull(uri), checkNotNull(ratio), checkNotNull(name))
    }
}
