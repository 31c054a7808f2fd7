package app.fetch

/*
 * What the sign-in steps come to, under the names their steps return: sign-in (ResultResolver),
 * registration (SourceLoader), password recovery (PageFetcher) and logout (Refresher).
 */

/** Sign-in: the session is stored ([ResolveDone]) or the backend's message / the exception. */
sealed interface ResolveResult

data object ResolveDone : ResolveResult

class ResolveFailure private constructor(val message: String?, val exception: Throwable?) : ResolveResult {
    constructor(message: String?) : this(message, null)
    constructor(exception: Throwable) : this(exception.message, exception)
}

/** Registration: the account exists ([LoadEmpty]) or the backend's message / the exception. */
sealed interface LoadResult

data object LoadEmpty : LoadResult

class LoadSuccess private constructor(val message: String?, val exception: Throwable?) : LoadResult {
    constructor(message: String) : this(message, null)
    constructor(exception: Throwable) : this(exception.message, exception)
}

/** Password recovery: the backend took the request ([LeaderboardFilterListener]) or its message / the exception. */
sealed interface SyncPreferencesBlock

data object LeaderboardFilterListener : SyncPreferencesBlock

class PageLoaded private constructor(val message: String?, val exception: Throwable?) : SyncPreferencesBlock {
    constructor(message: String) : this(message, null)
    constructor(exception: Throwable) : this(exception.message, exception)
}

/** Logout: the stored session is cleared ([Idle]) or the backend's message / the exception. */
sealed interface SpotGeneralFragment

data object Idle : SpotGeneralFragment

class ConnectionState private constructor(val message: String?, val exception: Throwable?) : SpotGeneralFragment {
    constructor(message: String) : this(message, null)
    constructor(exception: Throwable) : this(exception.message, exception)
}
