package app.model2

/** An item of a session's jump list: a section header or a jump. */
interface ListItem2
