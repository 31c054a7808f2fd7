package app.data.model

/** The error result (status, code, message) under the names the result mapping uses. */
typealias ErrorResult = SuccessResult

/** The failed call's result under the name the result mapping uses. */
typealias ExceptionResult = FailureResult

val SuccessResult.statusCode: Int get() = status

val SuccessResult.errorCode: Int? get() = code

val FailureResult.error: Exception get() = exception

/** A backend call's result under the name the session update uses. */
typealias CallResult = ResultWrapper

/** The first item of the zlib-compressed items JSON, else of the plain items (DecompressItemsCoroutine's work). */
@Suppress("UNCHECKED_CAST")
suspend fun <T> CompressedItemsResponse.decodeItemsJsonZlib(): T? = kotlinx.coroutines.coroutineScope {
    (DecompressItemsCoroutine(this@decodeItemsJsonZlib, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
} as T?
