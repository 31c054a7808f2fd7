package messages

/** A screen that lists in-app messages; the adapter opens a tapped message itself. */
interface MessageListener
