package app.model2

/** A request from a view model to let the user pick one of the items in a select dialog. */
data class SelectEnumRequest(
    @JvmField val title: TextResource?,
    @JvmField val items: List<ListItemModel>
)
