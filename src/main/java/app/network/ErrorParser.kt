/*
 * The backend's error object of a failed response (see ResponseErrors.kt), and the small collection, duration and
 * file steps that the compiled code calls through the same holder.
 */
package app.network

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import app.core.MediaType
import app.data.model.BaseResponse
import java.io.File
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import retrofit2.Response

object ErrorParser {

    /** The error object ({message, status, code}) in the body of a failed response, or null. */
    @JvmStatic
    fun parse(response: Response<*>): BaseResponse? = response.parseError()

    @JvmStatic
    fun parseError(response: Response<*>): BaseResponse? = response.parseError()

    /** parse in the form the compiled continuation (handlers.SuspendContinuation) calls it. */
    @JvmStatic
    fun parse(response: Response<*>?, continuation: kotlin.coroutines.Continuation<*>): BaseResponse? = response?.parseError()

    // -- Collections.

    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> listOfElements(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> listOfArray(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> asList(vararg elements: T): List<T> = elements.asList()

    @JvmStatic
    fun <T> asIterable(elements: Array<out T>): Iterable<T> = elements.asIterable()

    @JvmStatic
    fun <T> singletonList(element: T): List<T> = java.util.Collections.singletonList(element)

    @JvmStatic
    fun <K, V> copyOf(map: Map<K, V>?): Map<K, V>? = map?.let { LinkedHashMap(it) }

    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")

    @JvmStatic
    fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")

    // -- Durations.

    /** [value], counted in [scale], in milliseconds. */
    @JvmStatic
    fun toMillis(value: Long, scale: app.util.TimeScale): Long = scale.unit.toMillis(value)

    @JvmStatic
    @JvmName("toDuration")
    fun toDuration(value: Int, unit: DurationUnit): Duration = value.toDuration(unit)

    // -- Files.

    /** A new file for type's data, named after name and the time, in the type's folder of the app's files. */
    @JvmStatic
    fun createFile(root: Context, name: String, type: MediaType): File {
        val folder = File(root.getExternalFilesDir(null), type.directory)
        folder.mkdirs()
        return File(folder, "${name}_${System.currentTimeMillis()}.${type.value}")
    }

    /** The bitmap saved as a PNG in the cache, as a content URI that other apps may read (to share it). */
    @JvmStatic
    fun getBitmapUri(context: Context, bitmap: Bitmap): Uri {
        val file = File(context.cacheDir, "share_${System.currentTimeMillis()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return FileProvider.getUriForFile(context, context.packageName + ".cropper.fileprovider", file)
    }
}
