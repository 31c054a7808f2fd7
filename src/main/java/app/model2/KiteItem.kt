package app.model2

/** An item of the quiver list: a section header or a kite. */
interface KiteItem
