package app.state

/** How submitting a draft ended: [SuccessState] with the saved session's id, or [ErrorState] with the message to show. */
abstract class SessionResult
