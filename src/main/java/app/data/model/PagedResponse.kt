/*
 * Base for list replies: a List<T> of items plus offset, size and total paging counts, all
 * nullable.
 */
package app.data.model

import app.annotation.NameAlias

open class PagedResponse<T> : BaseResponse() {

    @NameAlias("items")
    var items: List<T>? = null

    @NameAlias("offset")
    var offset: Int? = null

    @NameAlias("size")
    var size: Int? = null

    @NameAlias("total")
    var total: Int? = null
}
