package events

/** The sensor started recording. */
class ActiveEvent

/** The sensor stopped recording. */
class IdleEvent
