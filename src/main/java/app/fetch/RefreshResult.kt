package app.fetch

/** What a refresh of the stored session token came to ([CacheRefresher.refresh]). */
sealed interface RefreshResult

/** The refresh call failed, with the server's message or the exception. */
class RefreshFailure private constructor(val message: String?, val exception: Throwable?) : RefreshResult {
    constructor(message: String?) : this(message, null)
    constructor(exception: Throwable) : this(exception.message, exception)

    override fun toString(): String = "RefreshFailure(${exception ?: message})"
}

/** No refresh token is stored: nobody is signed in. */
data object ScanSource : RefreshResult

/** The session is no longer valid, or a refresh running beside this one kept the old token. */
data object FetchAllContinuation : RefreshResult

/** A new token is stored. */
data object FetchAfterDelayContinuation : RefreshResult
