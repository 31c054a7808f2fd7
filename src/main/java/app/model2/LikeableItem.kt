package app.model2

/** An item of the notifications list. */
interface LikeableItem
