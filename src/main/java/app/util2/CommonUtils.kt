/*
 * Top-level helpers used across the app: string trimming and splitting for config-style lines,
 * version string formatting, precondition checks that throw standard exceptions, and wrapping a
 * Context with a theme overlay. Two suspend functions turn STS and S3 error responses into thrown
 * exceptions, and captureHttpEvent reports failed HTTP calls to Sentry, using headersToMap to
 * decide which headers go along. Some helpers keep state on objects they are given: getFirstLaunch
 * stores one coroutine scope on a Lifecycle, and the dispatcher getters cache one dispatcher per
 * DatabaseConfig in its extras map. getShareableUri tries a chain of fallbacks until it has some
 * Uri for a file, and parseEndpoint breaks a URL into an Endpoint.
 */
package app.util2

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import androidx.lifecycle.c0_2
import androidx.lifecycle.LifecycleOwner
import app.auth.DeferredValue
import app.bindings.DatabaseConfig
import app.cache.FlowUtils
import app.compat.FileCompat
import app.config.ConfigKeys
import app.config.RequestConfig
import app.core.Checks
import app.coroutines.Dispatcher
import app.coroutines.ExecutorDispatcher
import app.network.ErrorParser
import log.Logger
import app.dispatch.HandlerDispatcher
import app.dispatch.main.MainDispatcherHolder
import app.encoding.ValueEncoder
import app.endpoint.Endpoint
import app.errors.BucketRecoveryHandler
import app.errors.EnumEntriesFactory
import app.execution.RequestContext
import app.flow.FeedEventChannel
import app.handlers.LambdaHandler
import app.host.IpHost
import app.http.ServiceConstants
import woo.model.DeviceInfo
import woo.model.FirmwareInfo
import woo.model.NetCoreVersion
import app.net.ServiceRequest
import app.parsing.BundleHelper
import views.ViewUtils
import app.s3.ErrorUtils
import app.s3errors.S3ErrorBody
import app.sts.ErrorHandler
import app.theme.ThemeWrapper
import app.transport.Headers
import app.transport.RawResponse
import app.transport.Request
import app.uri.UriParser
import aws.sdk.kotlin.runtime.auth.credentials.internal.sts.model.StsException
import aws.sdk.kotlin.services.s3.model.S3Exception
import com.google.android.gms.internal.base.zau
import com.zalbevio.woo.R
import io.sentry.exception.ExceptionMechanismException
import io.sentry.exception.SentryHttpClientException
import io.sentry.IScopes
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.file.Paths
import java.nio.file.attribute.FileAttribute
import app.core.Checks as HrChecks
import io.sentry.instrumentation.file.SentryFileOutputStream
import kotlinx.coroutines.SupervisorJob

/**
 * Top-level vals, so each of these named markers is created once and every reader gets that same
 * instance.
 */
val removedTask: DeferredValue = DeferredValue("REMOVED_TASK", 4)
val closedEmpty: DeferredValue = DeferredValue("CLOSED_EMPTY", 4)
val none: DeferredValue = DeferredValue("NONE", 4)
val pending: DeferredValue = DeferredValue("PENDING", 4)
/**
 * Order matters: wrapWithThemeOverlay reads index 0 as the platform theme and index 1 as the app
 * theme, and the platform one wins when both are set.
 */
val themeAttrs: IntArray = intArrayOf(
    android.R.attr.theme, R.attr.theme
)
val materialThemeOverlayAttrs: IntArray = intArrayOf(
    R.attr.materialThemeOverlay
)

/**
 * Splitting with limit 2 and taking the first piece returns the whole text when the delimiter is
 * absent, e.g. ("a=b", "#") gives "a=b", while ("a #c", " #") gives "a".
 */
fun substringBefore(text: String, delimiter: String): String {
    return text.split(delimiter, limit = 2).get(0)
}

/**
 * Only markers preceded by a space count here, so "key = v #note" becomes "key = v" but
 * "url=x#frag" is kept whole.
 */
fun String.stripTrailingComment(): String {
    return substringBefore(substringBefore(this, " #"), " ;")
}

/**
 * Returns null for null text, an empty or reversed range, or end past the length; start is not
 * checked against zero, so a negative start makes substring throw. Example with "abcdef", start 1,
 * end 3: it gives "bc", or with fromEnd it takes indices 3 until 5 and gives "de".
 */
fun substringRange(text: String?, start: Int, end: Int, fromEnd: Boolean): String? {
    return if (text != null) {
        if ((start < end) && (end <= text.length)) {
            if (fromEnd) {
                text.substring(
                    text.length - end until text.length - start
                )
            } else {
                text.substring(start until end)
            }
        } else null
    } else null
}

fun normalizeKey(value: String): String {
    val lookupPattern = ValueEncoder.DEFAULT
    return lookupPattern.encode(value)
}

/**
 * Null info gives null; otherwise major.minor.patch, e.g. "2.0.7".
 */
fun formatThreePartVersion(info: FirmwareInfo?): String? {
    if (info == null) {
        return null
    }
    return "${info.major}.${info.minor}.${info.patch}"
}

fun formatVersionWithBuild(info: DeviceInfo?): String? {
    if (info != null) {
        val patch = info.patch
        val minor = info.minor
        val major = info.major
        val build = info.build
        return if (build == null) {
            "$major.$minor.$patch"
        } else "$major.$minor.$patch.$build"
    }
    return null
}

fun formatVersionTriple(version: NetCoreVersion?): String? {
    return version?.let {
		"${it.major}.${it.minor}.${it.patch}"
	}
}

/**
 * Returns the context unchanged when no materialThemeOverlay is set or when it is already a
 * ThemeWrapper for that same overlay, which avoids stacking the same overlay on every nested
 * inflation.
 */
fun wrapWithThemeOverlay(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
): Context {
    val materialAttrs = context.obtainStyledAttributes(
		attrs, materialThemeOverlayAttrs, defStyleAttr, defStyleRes
	)
    val resourceId = materialAttrs.getResourceId(0, 0)
    // The TypedArray is recycled before any early return so it is never leaked.
    materialAttrs.recycle()

    val alreadyWrapped = (context is ThemeWrapper) && (context.themeResource == resourceId)
    if (resourceId == 0 || alreadyWrapped) {
        return context
    }

    val wrapper = ThemeWrapper(context, resourceId)
    val typedArray = context.obtainStyledAttributes(attrs, themeAttrs)
    val systemTheme = typedArray.getResourceId(0, 0)
    val fallbackTheme = typedArray.getResourceId(1, 0)
    typedArray.recycle()
    // After the overlay is applied, the view's own theme attribute is applied again with
    // force=true, so an explicit theme on the view overrides overlay values; if neither attribute
    // is set, the overlay alone applies.
    val targetTheme = if (systemTheme != 0) systemTheme else fallbackTheme
    if (targetTheme != 0) {
        wrapper.getTheme().applyStyle(targetTheme, true)
	}
    return wrapper
}

fun wrapOrDefault(value: Any?): FeedEventChannel {
    return FeedEventChannel(value ?: com.bumptech.glide.e_2.b)
}

/**
 * Always throws: either the parsed STS exception or, if the body is empty or cannot be parsed, a
 * wrapping StsException with metadata attached but no parsed body.
 */
suspend fun parseErrorResponse(
    requestContext: RequestContext,
    request: ServiceRequest
): Nothing {
    // The bytes read here are put back into a new response, so the error request and the attached
    // metadata still carry the body.
    val bytes = com.bumptech.glide.c_2.d0(request.response.body) as ByteArray?
    val response = ViewUtils.withBody(request.response, bytes)
    val errorRequest = ServiceRequest.withResponse(request, response)
    val responseBody = try {
        kotlin.checkNotNull(bytes) { "unable to parse error from empty response" }
        BundleHelper.parseErrorDetails(bytes)
    } catch (err: Exception) {
        val s = StsException(err)
        EnumEntriesFactory.attachErrorMetadata(s, errorRequest.response, null)
        throw s
    }
    // Known error codes are built by ErrorHandler from the context and error request; any other
    // code becomes a plain StsException carrying the service message.
    val errorParser = when (responseBody.code) {
        "IDPCommunicationError" -> ErrorHandler(21).build(requestContext, errorRequest) as StsException
        "PackedPolicyTooLarge" -> ErrorHandler(25).build(requestContext, errorRequest) as StsException
        "ExpiredTokenException" -> ErrorHandler(20).build(requestContext, errorRequest) as StsException
        "RegionDisabledException" -> ErrorHandler(26).build(requestContext, errorRequest) as StsException
        "MalformedPolicyDocument" -> ErrorHandler(24).build(requestContext, errorRequest) as StsException
        "InvalidIdentityToken" -> ErrorHandler(23).build(requestContext, errorRequest) as StsException
        "IDPRejectedClaim" -> ErrorHandler(22).build(requestContext, errorRequest) as StsException
        else -> StsException(responseBody.message)
    }
    // The metadata uses the rebuilt response and the parsed body, so the thrown exception exposes
    // the code and message.
    EnumEntriesFactory.attachErrorMetadata(errorParser, response, responseBody)
    throw errorParser
}

/**
 * Same flow as the STS parser, with S3 types and one extra case for empty 404 responses.
 */
suspend fun parseS3ErrorResponse(
    requestContext: RequestContext,
    request: ServiceRequest
): Nothing {
    val bytes = com.bumptech.glide.c_2.d0(request.response.body) as ByteArray?
    val response = ViewUtils.withBody(request.response, bytes)
    val errorRequest = ServiceRequest.withResponse(request, response)
    val responseBody = try {
        // A 404 with no body is not a parse failure: it yields an empty S3ErrorBody, so the result
        // becomes a plain S3Exception instead of a wrapped parse error.
        if (bytes == null && request.response.status == ServiceConstants.NOT_FOUND) {
            S3ErrorBody()
        } else {
            kotlin.checkNotNull(bytes) { "unable to parse error from empty response" }
            ErrorUtils.parseS3Error(bytes)
        }
    } catch (err: Exception) {
        val s = S3Exception(err)
        ErrorUtils.attachS3ErrorMetadata(s, errorRequest.response, null)
        throw s
    }
    // Only "NoSuchBucket" gets a dedicated exception from BucketRecoveryHandler; every other code
    // becomes a generic S3Exception with the service message.
    val errorParser = if (responseBody.code == "NoSuchBucket") {
        BucketRecoveryHandler(5).build(requestContext, errorRequest) as S3Exception
    } else S3Exception(responseBody.message)
    ErrorUtils.attachS3ErrorMetadata(errorParser, response, responseBody)
    throw errorParser
}

/**
 * Builds a Sentry event for an HTTP client error response, attaches the request and response to
 * the hint under fixed keys, and sends it through the given scopes.
 */
fun captureHttpEvent(hub: IScopes, request: Request, response: RawResponse) {
    val parsedUrl = io.sentry.util.i_2.a(request.url.text)
    val mechanism = io.sentry.protocol.Mechanism().apply {
        E = "SentryOkHttpInterceptor"
    }
    val statusCode = response.code
    val sentryEvent = io.sentry.SentryEvent(
        ExceptionMechanismException(
            mechanism,
            SentryHttpClientException("HTTP Client Error with status code: $statusCode"),
            Thread.currentThread(),
            true
        )
    )
    val hint = io.sentry.Hint().apply {
        c(request, "okHttp:request")
        c(response, "okHttp:response")
    }
    val requestPayload = io.sentry.protocol.o_2().apply {
        E = parsedUrl.a
        G = parsedUrl.b
        N = parsedUrl.c
        // The Cookie header is only captured when isSendDefaultPii is enabled.
        I = if (hub.A().isSendDefaultPii) request.headers.get("Cookie") else null
        F = request.method
        // headersToMap returns null when isSendDefaultPii is off, so no headers are copied in that
        // case.
        J = ErrorParser.copyOf(headersToMap(hub, request.headers))
        val requestBodySize = request.body?.contentLength()
        val sizeHandler = LambdaHandler(this, 25)
        // -1 means the body length is unknown
        if (requestBodySize != null && requestBodySize != -1L) {
            sizeHandler.invoke(requestBodySize)
        }
    }

    val responsePayload = io.sentry.protocol.p_2().apply {
        // Set-Cookie follows the same isSendDefaultPii rule as the request's Cookie header.
        E = if (hub.A().isSendDefaultPii) response.headers.get("Set-Cookie") else null
        F = ErrorParser.copyOf(headersToMap(hub, response.headers))
        G = statusCode
        val bodySize = response.body?.contentLength()
        val sizeHandler = LambdaHandler(this, 26)
        // A body size of -1 means the length is unknown, so it is not recorded.
        if (bodySize != null && bodySize != -1L) {
            sizeHandler.invoke(bodySize)
        }
    }

    sentryEvent.H = requestPayload
    val contexts = sentryEvent.F
    // The response payload is added to the event's contexts inside a synchronized block.
    synchronized(contexts.E) {
        contexts.put("response", responsePayload)
    }
    hub.C(sentryEvent, hint)
}

/**
 * A null message is turned into the text "null" by toString.
 */
fun checkArgument(value: String?, condition: Boolean) {
	if (condition) return
	throw IllegalArgumentException(value.toString())
}

fun checkArgumentFormat(condition: Boolean, format: String, vararg args: Any?) {
    if (condition) return
    throw IllegalArgumentException(String.format(format, *args))
}

/**
 * The thread names in the message are for diagnostics; a thread without a Looper is reported as
 * "null current looper".
 */
fun checkLooperThread(handler: zau) {
    val looper = Looper.myLooper()
    if (looper != handler.looper) {
        val currentName = looper?.thread?.name ?: "null current looper"
        val targetName = handler.looper.thread.name
        throw IllegalStateException(
            "Must be called on $targetName thread, but got $currentName."
        )
    }
}

fun checkNotEmpty(value: String?) {
    if (TextUtils.isEmpty(value)) {
        throw IllegalArgumentException("Given String is empty or null")
    }
}

fun checkNotEmptyWithMessage(message: String?, value: String?) {
    if (TextUtils.isEmpty(value)) {
        throw IllegalArgumentException(message)
    }
}

/**
 * A thread with no Looper passes, because the name check only runs when a looper exists.
 */
fun checkNotGoogleApiHandlerThread() {
    val looper = Looper.myLooper()
    looper?.thread?.name?.let {
        if (it == "GoogleApiHandler" || it == "GoogleApiHandler") {
            throw IllegalStateException("Must not be called on GoogleApiHandler thread.")
        }
    }
}

fun checkNotNull(value: Any?) {
    if (value != null) return
    throw NullPointerException("null reference")
}

fun checkNotNullWithMessage(value: Any?, message: String?) {
    if (value != null) return
    throw NullPointerException(message)
}

fun checkState(value: String?, condition: Boolean) {
	if (condition) return
	throw IllegalStateException(value.toString())
}

fun formatConfigError(message: String, line: Int?): String {
    val sb = StringBuilder().append(message)
    if (line != null) {
        sb.append(" on line $line.")
    }
    sb.append(" See https://docs.aws.amazon.com/cli/latest/userguide/cli-chap-configure.html for file format details.")
    return sb.toString()
}

/**
 * Searches each child's subtree in index order and returns the first match; the view itself is not
 * checked, and a non-ViewGroup or null view gives null.
 */
fun findViewInChildren(view: View?, viewId: Int): View? {
    if (view != null && view is ViewGroup) {
		val viewGroup = view as ViewGroup
		for (index in 0 until viewGroup.childCount) {
			viewGroup.getChildAt(index).findViewById<View>(viewId)?.let {
				return it
			}
		}
    }
	return null
}

/**
 * Returns null rather than an empty map when isSendDefaultPii is off, so callers can tell that
 * headers were withheld.
 */
fun headersToMap(hub: IScopes, headers: Headers): LinkedHashMap<String, String>? {
    var headersMap: LinkedHashMap<String, String>? = null
    if (hub.A().isSendDefaultPii) {
        val map = LinkedHashMap<String, String>()
        // namesAndValues holds names and values one after the other, so 6 entries mean 3 headers.
        val headerCount = headers.namesAndValues.size / 2
        for (i in 0 until headerCount) {
            val headerName = headers.name(i)
            val excludeHeaders = io.sentry.util.c_2.a
            val normalizedName = headerName.uppercase()
            // Names are compared in upper case against the exclusion set, so the header's case
            // does not matter; a repeated name keeps its first position in the map but ends with
            // the last value.
            if (!excludeHeaders.contains(normalizedName)) {
                map[headerName] = headers.value(i)
            }
        }
        headersMap = map
    }
    return headersMap
}

/**
 * Returns the scope already stored on the lifecycle if there is one; otherwise it creates a scope
 * on a SupervisorJob with the immediate main dispatcher and publishes it with compareAndSet(null,
 * ...).
 */
fun LifecycleOwner.getFirstLaunch(): LifecycleCoroutineScopeImpl {
    val lifecycle = this.lifecycle
    var newCoroutineScope: LifecycleCoroutineScopeImpl
    do {
        val propertyRef = lifecycle.a
        val localScope = propertyRef.get() as LifecycleCoroutineScopeImpl?
        if (localScope != null) {
            return localScope
        }
        val fallbackContext =
            SupervisorJob().plus((MainDispatcherHolder.dispatcher as HandlerDispatcher).immediate)
        newCoroutineScope = LifecycleCoroutineScopeImpl(lifecycle, fallbackContext)
        // Another caller may have stored its scope first; then start over and return that one
        var stored = false
        while (true) {
            // Only the caller whose compareAndSet succeeds keeps its new scope; if another scope
            // appears first, the outer loop runs again and returns that stored one.
            if (propertyRef.compareAndSet(null, newCoroutineScope)) {
                stored = true
                break
            }
            if (propertyRef.get() != null) {
                break
            }
        }
    } while (!stored)
    val dispatcherContext =
        (MainDispatcherHolder.dispatcher as HandlerDispatcher).immediate
    // Only reached by the caller that stored the scope, so the startup coroutine is launched once
    // per stored scope.
    Checks.launch(
        newCoroutineScope,
        dispatcherContext,
        null,
        c0_2(newCoroutineScope, null),
        2
    )
    return newCoroutineScope
}

fun RequestContext.getRequestConfig(): RequestConfig {
    // Falls back to RequestConfig.DEFAULT when the context has no request config.
    return getOrNull(ConfigKeys.REQUEST_CONFIG) as RequestConfig? ?: RequestConfig.DEFAULT
}

/**
 * Builds the dispatcher from the query executor on the first call and caches it in the config's
 * extras, so later calls reuse the same instance.
 */
fun getQueryDispatcher(extras: DatabaseConfig): Dispatcher {
    val key = extras.extras
    val cached = key["QueryDispatcher"]
    if (cached != null) {
        return cached as Dispatcher
    } else {
        val queryDispatcher = ExecutorDispatcher(extras.internalQueryExecutor)
        key["QueryDispatcher"] = queryDispatcher
        return queryDispatcher
    }
}

/**
 * Same lazy caching as getQueryDispatcher, kept under its own key and built from the transaction
 * executor.
 */
fun getTransactionDispatcher(
    config: DatabaseConfig
): Dispatcher {
    val extras = config.extras
    val objCache = extras["TransactionDispatcher"]
    return if (objCache != null) {
        objCache as Dispatcher
    } else {
        val created = ExecutorDispatcher(config.internalTransactionExecutor)
        extras["TransactionDispatcher"] = created
        created
    }
}

/**
 * Tries in order: a FileProvider URI for the file; a copy in the cache folder "CROP_LIB_CACHE"
 * shared through the same provider; a hand-built content URI string; and, if that fallback stage
 * throws, a file URI.
 */
fun getShareableUri(context: Context, file: File): Uri {
    val authority = context.packageName + ".cropper.fileprovider"
    var uri: Uri
    try {
        Log.i("", "Try get URI for scope storage - content://")
        uri = FileProvider.getUriForFile(context, authority, file)
    } catch (e: Exception) {
        try {
            Logger.error("", e.message.toString())
            Logger.warn(
                "",
                "ANR Risk -- Copying the file the location cache to avoid 'external-files-path' bug for N+ devices"
            )
            val cacheDir = File(context.cacheDir, "CROP_LIB_CACHE")
            val cacheFile = File(cacheDir, file.name)
            var inputStream: io.sentry.instrumentation.file.SentryFileInputStream? = null
            var outputStream: io.sentry.instrumentation.file.SentryFileOutputStream? = null
            try {
                // Both streams are closed in the finally block, even when the copy or the second
                // provider lookup fails.
                inputStream = HrChecks.wrapInputStream(FileInputStream(file), file)
                outputStream = SentryFileOutputStream.Factory.create(FileOutputStream(cacheFile), cacheFile)
                EnumEntriesFactory.copy(inputStream, outputStream)
                Log.i("", "Completed Android N+ file copy. Attempting to return the cached file")
                uri = FileProvider.getUriForFile(context, authority, cacheFile)
            } catch (e2: Exception) {
                Logger.error("", e2.message.toString())
                Log.i("", "Trying to provide URI manually")
                // This content string is built from the authority and a fixed path, and
                // directories are created for it before the file name is appended.
                val uriStr = "content://" + authority + "/files/my_images/"
                if (Build.VERSION.SDK_INT >= 26) {
                    FileCompat.createDirectories(Paths.get(uriStr), arrayOf<FileAttribute<*>>())
                } else {
                    val dir = File(uriStr)
                    if (!dir.exists()) {
                        dir.mkdirs()
                    }
                }
                uri = Uri.parse(uriStr + file.name)
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e3: Exception) {
            Logger.error("", e3.message.toString())
            // Below API 29 a file URI under the external cache dir is tried first and returned at
            // once; if that is unavailable or fails, it falls through to a plain file URI for the
            // original file.
            if (Build.VERSION.SDK_INT < 29) {
                context.externalCacheDir?.let {
                    try {
                        Log.i("", "Use External storage, do not work for OS 29 and above")
                        uri = Uri.fromFile(File(it.path, file.absolutePath))
                        return uri.also { return it }
                    } catch (err: Exception) {
                        Logger.error("", err.message.toString())
                    }
                }
            }
            Log.i("", "Try get URI using file://")
            uri = Uri.fromFile(file)
        }
    }
    return uri
}

/**
 * Null address gives false. In list mode every comma-separated part must be valid, so "a,b" passes
 * only if both parts do, and one bad part returns false at once.
 */
fun isValidAddressList(address: String?, isList: Boolean): Boolean {
    var theBoolean: Boolean = false
	if (address != null) {
        theBoolean = if (isList == false) {
            ErrorUtils.isValidAddress(address)
        } else {
            val addressList = address.split(*charArrayOf(','))
            if (!addressList.isEmpty()) {
                val iterator = addressList.iterator()
                while (iterator.hasNext()) {
                    val currentAddress = iterator.next()
                    if (!ErrorUtils.isValidAddress(currentAddress)) {
                        return false
                    }
                }
            }
            true
        }
    }
    return theBoolean
}

fun String.hasNoWhitespace(): Boolean {
    // Each character is checked with HrChecks.isWhitespace, so an empty string also returns true.
    return all { !HrChecks.isWhitespace(it) }
}

/**
 * Returns null for null text or anything UriParser rejects; parse errors are not rethrown.
 */
fun parseEndpoint(text: String?): Endpoint? {
    text?.let { input ->
        val parsedUri = try {
            UriParser.parse(input)
        } catch (ignored: Exception) {
            return null
        }
        val sb = StringBuilder()
        val hostAddress = parsedUri.host
        sb.append(FlowUtils.formatHost(hostAddress))
        // The port is added only when it differs from the scheme default, e.g. https on 8443 gives
        // "host:8443" but on 443 just "host".
        if (parsedUri.scheme.defaultPort != parsedUri.port) {
            sb.append(":" + parsedUri.port)
        }
        val host = sb.toString()
        val path = parsedUri.path.toString()
        // The Endpoint gets both the raw path and one with a trailing slash, e.g. "/api" and
        // "/api/".
        val normalizedPath = if (path.endsWith("/")) path else "$path/"
        return Endpoint(
            parsedUri.scheme.name,
            host,
            path,
            normalizedPath,
            hostAddress is IpHost
        )
    }
    return null
}

/**
 * Splits at the first '=' only, so " a = b=c " gives ("a", "b=c"); the input must contain '=', or
 * get(1) throws.
 */
fun String.splitPair(): Pair<String, String> {
    val pair = split(*charArrayOf('='), limit = 2)
    return Pair(
        pair.get(0).trim(),
		pair.get(1).trim()
    )
}

/**
 * Unlike stripTrailingComment, any '#' or ';' starts a comment, even with no space before it, e.g.
 * "v;x" gives "v".
 */
fun String.stripInlineComment(): String {
    val first = substringBefore(this, "#")
    return substringBefore(first, ";")
}
