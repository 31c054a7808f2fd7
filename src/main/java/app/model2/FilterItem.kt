package app.model2

/** A filter chip: its name, and whether tapping it opens a choice. */
interface FilterItem {
    val filterName: TextResource
    val isFilterMoreAvailable: Boolean get() = true
}
