package app.model2

/** The last row of a paged list; binding it loads the next page. */
class LoadMoreItem : Locatable, ListItem
