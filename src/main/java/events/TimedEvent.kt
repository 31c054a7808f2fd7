package events

/** An event of a session at a moment: [timestamp] in the session's time. */
interface TimedEvent {
    val timestamp: Long
}
