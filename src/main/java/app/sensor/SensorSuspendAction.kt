/*
 * Bundles unrelated two-argument operations into one class, with the constructor's caseIndex
 * deciding which one dispatchCoroutine runs. Indexes 0 to 7 map scan, profile, sport, ride and
 * session values to flags, display texts, pairs or filtered lists. Index 8 and higher, plus any
 * negative index, run as Ktor pipeline steps that wrap request or response bodies.
 * dispatchCoroutine casts both untyped arguments to the chosen overload's parameter types, so
 * callers must pass values that match the instance's caseIndex or a ClassCastException is thrown.
 */
package app.sensor

import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState2
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import app.bluetooth.ScanEvent
import app.bluetooth.link.SyncState
import woo.model.DeviceInfo
import woo.model.DeviceModel
import app.model3.FilterSelection
import jump.LogEntry
import app.model.Ride
import app.model2.Session
import app.model2.TextResource
import app.profile3.CurrentSelection
import app.profile3.ProfileSelection
import app.profile3.UserSelection
import app.sessions.SessionsState
import app.sport.SportType
import com.zalbevio.woo.R
import io.ktor.client.call.HttpClientCall
import io.ktor.client.call.wrapWithContent
import io.ktor.client.content.ObservableContent
import io.ktor.client.plugins.DownloadProgressListenerAttributeKey
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.UploadProgressListenerAttributeKey
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.complete
import io.ktor.client.utils.observable
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.OutgoingContent
import io.ktor.http.content.TextContent
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.util.pipeline.PipelineContext
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Job
import timber.log.Timber
import java.io.InputStream

// Sessions that start up to ten minutes before the ride still belong to it.
private const val MAX_EXPIRED_RIDE_TIME = 600_000L

/**
 * caseIndex is fixed when the instance is built, so each instance always takes the same branch in
 * dispatchCoroutine and in the pipeline invoke.
 */
class SensorSuspendAction(
    private val caseIndex: Int,
) {
    /**
     * Returns true only when a device name is known and the scan state is DisconnectedState. A
     * null name gives false whatever the state is.
     */
    fun invoke(state: ScanEvent?, deviceName: String?): Boolean =
        if (deviceName == null) false else state == DisconnectedState

    /**
     * CurrentSelection always matches. A UserSelection matches only when its userId equals the
     * filter's id, so with a null filter its userId is compared against null.
     */
    fun invoke(selection: ProfileSelection?, filter: FilterSelection?): Boolean = when (selection) {
        CurrentSelection -> true
        is UserSelection -> selection.userId == filter?.id
        null -> false
    }

    /**
     * Returns null if either input is missing. KITE gets a formatted string that includes the
     * model label; every other sport shows its enum name as plain text.
     */
    fun invoke(sport: SportType?, model: DeviceModel?): TextResource? {
        if (sport == null || model == null) return null
        return when (sport) {
            SportType.KITE -> TextResource(R.string.sensor_x_mode, model.label)
            else -> TextResource(sport.name)
        }
    }

    /**
     * A null result means no status line is shown. This happens when disconnected, and when
     * connected once device info has arrived; before that the battery-loading text is shown.
     */
    fun invoke(state: ScanEvent, info: DeviceInfo?): TextResource? = when (state) {
        is DiscoveringState -> TextResource(R.string.sensor_discovering)
        DisconnectedState -> null
        is ConnectingState2 -> TextResource(R.string.sensor_connecting)
        is ConnectedState -> if (info == null) TextResource(R.string.sensor_loading_battery) else null
    }

    /**
     * Each state supplies its own name; DisconnectedState falls back to lastName. A null name
     * turns into the "none connected" text.
     */
    fun invoke(lastName: String?, state: ScanEvent): TextResource {
        val name = when (state) {
            is DiscoveringState -> state.deviceName
            DisconnectedState -> lastName
            is ConnectedState -> state.connection.device.deviceName
            is ConnectingState2 -> state.device.deviceName
        }
        return if (name != null) TextResource(name) else TextResource(R.string.sensor_none_connected)
    }

    /**
     * Keeps the entries whose start falls inside the ride, with the window opened
     * MAX_EXPIRED_RIDE_TIME earlier. A null ride or an empty list gives an empty result. Every
     * element must be a LogEntry, and ride.end must be non-null, or the cast or !! throws.
     */
    fun invoke(ride: Ride?, entries: List<*>): List<*> {
        if (ride == null) return emptyList<Any>()
        val sessions = mutableListOf<Any?>()
        entries.forEach { session ->
            val ls = session as LogEntry
            val end = ride.end!!
            // startTime is scaled by 1000 onto the ride's millisecond scale. For example,
            // startTime 999_500 becomes 999_500_000; with ride.start 1_000_000_000 the lower bound
            // is 999_400_000, so the entry is kept.
            val logTime = ls.startTime * 1000
            // Both bounds are inclusive, so an entry that starts exactly at the lowered start or
            // at ride.end is kept.
            val filter = logTime in (ride.start - MAX_EXPIRED_RIDE_TIME)..end
            // Logs every entry at error level together with the keep decision, not only the
            // entries that are rejected.
            Timber.e("Session: ${ls.startTime} | ${ride.start} - ${ride.end} | $filter")
            if (filter) sessions.add(session)
        }
        return sessions
    }

    /**
     * A null filter gives false. A null session or user yields null, which is compared with
     * filter.id.
     */
    fun invoke(session: Session?, filter: FilterSelection?): Boolean {
        if (filter == null) return false
        return session?.user?.value == filter.id
    }

    /**
     * Pairs both values unchanged, nulls included.
     */
    fun invoke(status: SyncState?, sessions: SessionsState?): Pair<SyncState?, SessionsState?> =
        Pair(status, sessions)

    /**
     * Index 8 adds upload progress tracking; any other index that reaches this method (only 10
     * through dispatchCoroutine) converts the request body.
     */
    suspend fun invoke(context: PipelineContext<Any, HttpRequestBuilder>, body: Any) {
        if (caseIndex == 8) {
            trackUploadProgress(context, body)
        } else {
            transformRequestBody(context, body)
        }
    }

    /**
     * Nullable casts let null through, but the non-null casts for 3, 4, 5 and the pipeline indexes
     * throw on null.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun dispatchCoroutine(first: Any?, second: Any?): Any? = when (caseIndex) {
        0 -> invoke(first as ScanEvent?, second as String?)
        1 -> invoke(first as ProfileSelection?, second as FilterSelection?)
        2 -> invoke(first as SportType?, second as DeviceModel?)
        3 -> invoke(first as ScanEvent, second as DeviceInfo?)
        4 -> invoke(first as String?, second as ScanEvent)
        5 -> invoke(first as Ride?, second as List<*>)
        6 -> invoke(first as Session?, second as FilterSelection?)
        7 -> invoke(first as SyncState?, second as SessionsState?)
        8, 10 -> invoke(first as PipelineContext<Any, HttpRequestBuilder>, second as Any)
        9 -> trackDownloadProgress(first as PipelineContext<HttpResponse, Unit>, second as HttpResponse)
        else -> transformResponseBody(
            first as PipelineContext<HttpResponseContainer, HttpClientCall>,
            second as HttpResponseContainer
        )
    }

    private suspend fun trackUploadProgress(context: PipelineContext<Any, HttpRequestBuilder>, content: Any) {
        // With no upload listener the step returns without proceedWith, so the body continues
        // through the pipeline as it was.
        val listener = context.context.attributes.getOrNull(UploadProgressListenerAttributeKey) ?: return
        val observableContent = ObservableContent(
            content as OutgoingContent,
            context.context.executionContext,
            listener
        )
        context.proceedWith(observableContent)
    }

    private suspend fun trackDownloadProgress(context: PipelineContext<HttpResponse, Unit>, response: HttpResponse) {
        // Like the upload step, this returns untouched when the request carries no download
        // listener. The content length may be null.
        val listener = response.call.request.attributes.getOrNull(DownloadProgressListenerAttributeKey) ?: return
        val observableChannel = response.content.observable(
            response.coroutineContext,
            response.contentLength(),
            listener
        )
        // The call is rewrapped so that whoever reads the response reads the observed channel, and
        // each read reports progress.
        context.proceedWith(response.call.wrapWithContent(observableChannel).response)
    }

    private suspend fun transformRequestBody(context: PipelineContext<Any, HttpRequestBuilder>, body: Any) {
        val request = context.context
        if (request.headers[HttpHeaders.Accept] == null) {
            request.headers.append(HttpHeaders.Accept, "*/*")
        }
        val bodyContentType = request.contentType()
        val content: OutgoingContent? = when (body) {
            is String -> TextContent(body, bodyContentType ?: ContentType.Text.Plain)
            is ByteArray -> object : OutgoingContent.ByteArrayContent() {
                override val contentType: ContentType? = bodyContentType
                override val contentLength: Long = body.size.toLong()
                override fun bytes(): ByteArray = body
            }
            is ByteReadChannel -> object : OutgoingContent.ReadChannelContent() {
                // The length comes from the Content-Length header. It is null when the header is
                // absent, and toLong throws if the header is not numeric.
                override val contentLength: Long? = context.context.headers[HttpHeaders.ContentLength]?.toLong()
                override val contentType: ContentType? = bodyContentType
                override fun readFrom(): ByteReadChannel = body
            }
            is OutgoingContent -> body
            is InputStream -> object : OutgoingContent.ReadChannelContent() {
                override val contentLength: Long? = request.headers[HttpHeaders.ContentLength]?.toLong()
                override val contentType: ContentType? = bodyContentType
                override fun readFrom(): ByteReadChannel = body.toByteReadChannel()
            }
            else -> null
        }
        // The step proceeds only when a content type was resolved. A ByteArray, channel or stream
        // sent without a Content-Type header, or an unknown body type, is left unchanged. The
        // header is removed because the content now carries the type.
        if (content?.contentType != null) {
            request.headers.remove(HttpHeaders.ContentType)
            LOGGER.trace("Transformed with default transformers request body for ${request.url} from ${body::class}")
            context.proceedWith(content)
        }
    }

    private suspend fun transformResponseBody(
        context: PipelineContext<HttpResponseContainer, HttpClientCall>,
        container: HttpResponseContainer,
    ) {
        val info = container.expectedType
        val body = container.response
        // The conversion applies only when the caller asked for an InputStream and the body is
        // still a byte channel.
        if (body is ByteReadChannel && info.type == InputStream::class) {
            // The call's Job is passed so the stream is tied to the call's lifetime.
            val job = context.context.coroutineContext[Job]
            val stream = body.toInputStream(job)
            val response = object : InputStream() {
                override fun read(): Int = stream.read()
                override fun read(b: ByteArray, off: Int, len: Int): Int = stream.read(b, off, len)
                override fun available(): Int = stream.available()
                // Closing the stream also completes the response, so the call is finished once the
                // caller closes it.
                override fun close() {
                    super.close()
                    stream.close()
                    context.context.response.complete()
                }
            }
            context.proceedWith(HttpResponseContainer(info, response))
        }
    }
}
