package remote

/** A birthday as the profile steps pass it: a moment in time. */
typealias Birthday = result.Timestamp
