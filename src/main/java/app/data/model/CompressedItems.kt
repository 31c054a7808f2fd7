package app.data.model

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/** The first item of the zlib-compressed items JSON (or of the plain items), inflated by [DecompressItemsCoroutine]. */
@Suppress("UNCHECKED_CAST")
fun <T> CompressedItemsResponse.decodeItemsJsonZlib(): T? =
    DecompressItemsCoroutine(this, null).invoke(CoroutineScope(EmptyCoroutineContext), null) as T?
