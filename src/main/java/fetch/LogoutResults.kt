package fetch

/** What logout (app.fetch.Refresher.logout) came to, as the options screen reads it. */
sealed interface LogoutResult

/** Logged out: the stored session is cleared. */
data object FetchSuccess : LogoutResult

/** The logout call failed: the backend's message or the exception's. */
class FetchError(val message: String?) : LogoutResult
