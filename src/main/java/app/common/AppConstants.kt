package app.common

import app.model2.LoadMoreItem

/** Values the live lists share. */
object AppConstants {
    /** The order of a list's rows before the next page is added: the load-more row goes last, the others keep their order. */
    @JvmField
    val ORDER: Comparator<Any?> = compareBy { it is LoadMoreItem }
}
