package errors

/** The errors the sign-in backend answers with, as the callers compare them. */
object ErrorCodes {
    /** The session (its refresh token) is no longer valid: the backend answers 401 Unauthorized. */
    const val INVALID_SESSION = 401
}

/** HTTP codes the profile calls tell apart. */
object ErrorCode {
    const val NOT_FOUND = 404
}
