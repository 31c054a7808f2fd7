package app.data.model

/** The failed call's result under the name the result mapping uses. */
typealias ExceptionResult = FailureResult

val CallError.statusCode: Int get() = status

val CallError.errorCode: Int? get() = code

val FailureResult.error: Exception get() = exception

/** A backend call's result under the name the session update uses. */
typealias CallResult = ResultWrapper

/** The first item of the zlib-compressed items JSON, else of the plain items (DecompressItemsCoroutine's work). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> CompressedItemsResponse.decodeItemsJsonZlib(): T? = kotlinx.coroutines.coroutineScope {
    (DecompressItemsCoroutine(this@decodeItemsJsonZlib, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
} as T?
