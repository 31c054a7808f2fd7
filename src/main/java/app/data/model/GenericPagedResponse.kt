/*
 * Paged reply like PagedResponse, but with items of any type T instead of a List<T>.
 */
package app.data.model

import app.annotation.NameAlias

class GenericPagedResponse<T> : BaseResponse() {

    @NameAlias("items")
    var items: T? = null

    @NameAlias("offset")
    var offset: Int? = null

    @NameAlias("size")
    var size: Int? = null

    @NameAlias("total")
    var total: Int? = null
}
