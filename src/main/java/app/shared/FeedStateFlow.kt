/*
 * Packs many unrelated callbacks and helpers into one class that holds an untyped target and an
 * integer kind tag, with each method casting target to the type it needs. Constructors choose the
 * tag and supply or build the target, such as a list for tag 14, a repository or a report API. A
 * method works only on an object built for its role: list methods need the ArrayList, encode a
 * JSON encoder builder.
 */
package app.shared

import android.content.ContentProvider
import android.graphics.Typeface
import android.os.Build
import android.view.View
import retrofit2.Response
import retrofit2.Converter
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.firebase.encoders.DataEncoder
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.zalbevio.woo.data.model.ReportType
import com.zalbevio.woo.feature.WooSportsApplication
import kotlinx.coroutines.flow.FlowCollector
import app.api.ReportApi
import app.config.CoreModule
import io.runtime.mcumgr.McuMgrHeader as MessageHeader
import io.runtime.mcumgr.McuMgrScheme as TransportScheme
import work.db.migration.ApplicationModule
import io.sentry.android.core.internal.util.ContentProviderSecurityChecker
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.StringWriter
import java.io.Writer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.EnumSet
import java.util.Optional
import java.util.concurrent.TimeUnit
import app.util.convert.SharedModule
import flow.transform.DataModule
import app.model2.RequestResult
import app.di.AppComponent2
import no.nordicsemi.android.ble.data.DataStream as ResponseBuffer
import app.livesession.ReportRequest as ReportDetails
import app.repository.DraftRepository
import app.model.DraftSession
import app.network.parseError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import dagger.hilt.android.internal.managers.ComponentSupplier

class FeedStateFlow : DataEncoder, ObjectConstructor<Any?>,
    Converter<ResponseBody, Any?>, ComponentSupplier {
    /**
     * Role tag set by the constructors; within this class only size() branches on it.
     */
    @JvmField
    var kind: Int

    /**
     * Role-specific object; each method casts it, so a call that does not match how the object was
     * built fails with ClassCastException. isResponseComplete replaces it with the expected byte
     * count.
     */
    @JvmField
    var target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(draftRepository: DraftRepository) {
        kind = 8
        target = draftRepository
    }

    constructor(reportApi: ReportApi) {
        kind = 7
        target = reportApi
    }

    /**
     * Tag-only constructor: 11 leaves target null, 15 and 17 get an empty HashSet or ThreadLocal,
     * and any unlisted tag gets MutableSharedFlow<Any?>().
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            11 -> null
            12 -> ContentProviderSecurityChecker()
            // same as the (0, 13) counter constructor
            13 -> io.sentry.transport.ReusableCountLatch(0)
            15 -> HashSet<Any?>()
            17 -> ThreadLocal<Any?>()
            else -> MutableSharedFlow<Any?>()
        }
    }

    /**
     * Tag 14 makes a list with count as its initial capacity, used by add, addSpread, size and
     * toArray; any other tag rejects a negative count before building its target.
     */
    constructor(count: Int, kind: Int) {
        this.kind = kind
        if (kind != 14) {
            if (count < 0) {
                throw IllegalArgumentException("negative initial count '$count' is not allowed")
            }
            target = io.sentry.transport.ReusableCountLatch(count)
        } else {
            target = ArrayList<Any?>(count)
        }
    }

    constructor(set: HashSet<*>) {
        kind = 15
        target = set
    }

    constructor(group: MaterialButtonToggleGroup) : this(group, 0)

    fun add(element: Any?) {
        (target as ArrayList<Any?>).add(element)
    }


    /**
     * Appends the elements of an array, collection, iterable or iterator to the list target; null
     * adds nothing and any other type throws. For example, spreading arrayOf(1, 2) onto [0] gives
     * [0, 1, 2].
     */
    fun addSpread(spread: Any?) {
        if (spread == null) {
            return
        }
        if (spread is Array<*>) {
            if (spread.size > 0) {
                val list = target as ArrayList<Any?>
                list.ensureCapacity(list.size + spread.size)
                Collections.addAll(target as ArrayList<Any?>, *spread)
            }
        } else if (spread is Collection<*>) {
            (target as ArrayList<Any?>).addAll(spread)
        } else if (spread is Iterable<*>) {
            for (element in spread) {
                (target as ArrayList<Any?>).add(element)
            }
        } else {
            if (spread !is Iterator<*>) {
                throw UnsupportedOperationException("Don't know how to spread " + spread.javaClass)
            }
            while (spread.hasNext()) {
                (target as ArrayList<Any?>).add(spread.next())
            }
        }
    }

    /**
     * Wraps the delegate converter's result, so a null body becomes an empty Optional instead of
     * null.
     */
    override fun convert(value: ResponseBody): Any? {
        return Optional.ofNullable((target as Converter<ResponseBody, *>).convert(value))
    }

    fun checkCallingPackage(provider: ContentProvider) {
        target as ContentProviderSecurityChecker
        val sdkVersion = Build.VERSION.SDK_INT
        // Only API levels 26 through 28 enforce the check; on other versions the method returns
        // without looking at the caller, and a missing calling package is rejected like a foreign
        // one.
        if (sdkVersion >= 26 && sdkVersion <= 28) {
            val callingPackage = provider.callingPackage
            val packageName = provider.context!!.packageName
            if (callingPackage == null || callingPackage != packageName) {
                throw SecurityException("Provider does not allow for granting of Uri permissions")
            }
        }
    }

    /**
     * Suspends until the target emitter accepts the value.
     */
    suspend fun forward(value: Any?) {
        (target as FlowCollector<Any?>).emit(value)
    }

    /**
     * The event flow of an object built with a tag only: what [send] and [emit] pass on reaches
     * the collectors present at that time.
     */
    val flow: SharedFlow<Any?>
        get() = target as MutableSharedFlow<Any?>

    suspend fun emit(value: Any?) = forward(value)

    suspend fun send(value: Any?) = forward(value)

    suspend fun collect(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)

    @Throws(IOException::class)
    override fun encode(obj: Any, writer: Writer) {
        (target as JsonDataEncoderBuilder).build().encode(obj, writer)
        // After the object is written the context is closed and the writer flushed, so the
        // caller's Writer holds the full JSON when this returns.
    }


    /**
     * Always installs a fresh ApplicationModule for the application target, and creates the core,
     * shared and data modules, with
     * separate instances in the two SharedModule slots.
     */
    fun createComponent(): Any {
        val applicationModule = ApplicationModule(target as WooSportsApplication)
        return AppComponent2(
            CoreModule(), applicationModule, SharedModule(),
            DataModule(), SharedModule(),
        )
    }

    /** The singleton component, built by the application's component manager (role 9). */
    override fun get(): Any = createComponent()


    /**
     * Accumulates a multi-chunk response: every non-null chunk is appended to the buffer, and the
     * first chunk (index 0) supplies the 8-byte header from which the total expected size is
     * computed and stored in target.
     */
    fun isResponseComplete(buffer: ResponseBuffer, bytes: ByteArray?, index: Int): Boolean {
        val complete = false
        if (bytes != null) {
            val length = bytes.size
            if (bytes.size >= 0) {
                val count = Math.min(bytes.size, length)
                buffer.write(bytes, 0, count)
            }
        }
        // Returns true at once when the first chunk is null or its header cannot be read, treating
        // the response as finished instead of waiting.
        if (index == 0) {
            if (bytes == null) {
                return true
            }
            try {
                val scheme = TransportScheme.BLE
                if (scheme.isCoap()) {
                    throw UnsupportedOperationException("Method not implemented for CoAP")
                }
                if (bytes.size < 8) {
                    throw IOException("Invalid McuMgrHeader")
                }
                // expected total size: 8 header bytes plus the payload length from the header
                target = MessageHeader.fromBytes(Arrays.copyOf(bytes, 8)).length + 8
            } catch (e: IOException) {
                return true
            }
        }
        // For a header length of 20 the target is 28, so this returns true once exactly 28 bytes
        // are buffered; any other size returns false.
        return if (buffer.size() == (target as Int)) true else complete
    }


    /**
     * Every outcome becomes a RequestResult: success carries the body and status code, a failed
     * response the parsed error and status message, and a thrown exception code -1 with its
     * message.
     */
    suspend fun submitReport(type: ReportType, reportedId: String, details: ReportDetails): RequestResult {
        try {
            val api = target as ReportApi
            val serializedName = type.serializedName
            val response = api.sendReport(serializedName, reportedId, details) as Response<*>
            val raw = response.raw()
            if (raw.isSuccessful) {
                return RequestResult(response.body(), raw.code, null, null)
            }
            val error = response.parseError()
            return RequestResult(null, raw.code, error, response.raw().message)
        } catch (e: Exception) {
            return RequestResult(null, -1, null, e.message)
        }
    }

    /**
     * Tag 4 delegates to the protobuf list target; every other tag assumes the ArrayList built for
     * tag 14.
     */
    fun size(): Int {
        return when (kind) {
            4 -> (target as List<*>).size
            else -> (target as ArrayList<*>).size
        }
    }

    fun toArray(array: Array<Any?>): Array<Any?> {
        return (target as ArrayList<Any?>).toArray(array)
    }


    /**
     * Builds an empty EnumSet from a type such as EnumSet<TimeUnit>, taking the element class from
     * its first type argument; a raw type or a non-class argument throws JsonIOException.
     */
    override fun construct(): Any? {
        val type = target as Type
        if (type !is ParameterizedType) {
            throw JsonIOException("Invalid EnumSet type: " + (target as Type).toString())
        }
        val elementType = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw JsonIOException("Invalid EnumSet type: " + (target as Type).toString())
        }
        // the enum class is only known at runtime; the type argument is erased
        return EnumSet.noneOf(elementType as Class<TimeUnit>)
    }

    override fun encode(obj: Any): String {
        val writer = StringWriter()
        try {
            encode(obj, writer)
        } catch (e: IOException) {
            // a StringWriter does not fail; whatever was written is returned
        }
        return writer.toString()
    }

    companion object {
        // random non-zero key id with the sign bit cleared
        @JvmStatic
        fun newKeyId(): Int {
            val random = SecureRandom()
            val bytes = ByteArray(4)
            var id = 0
            // Zero is redrawn, so the loop ends only on a non-zero id; bytes FF 00 00 01 give
            // 0x7F000001 because the top byte is masked to 0x7F.
            while (id == 0) {
                random.nextBytes(bytes)
                id = ((bytes[0].toInt() and 0x7f) shl 24) or
                    ((bytes[1].toInt() and 0xff) shl 16) or
                    ((bytes[2].toInt() and 0xff) shl 8) or
                    (bytes[3].toInt() and 0xff)
            }
            return id
        }
    }
}
