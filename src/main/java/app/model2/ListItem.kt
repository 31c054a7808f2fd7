package app.model2

/** An item of the info screens' and hashtag lists. */
interface ListItem
