/*
 * Reply whose id may come as "id" or "_id"; id prefers "id" when it is non-null.
 */
package app.data.model

import app.annotation.NameAlias

class EntityIdResponse : BaseResponse() {

    @NameAlias("_id")
    var underscoreId: String? = null

    @NameAlias("id")
    private var rawId: String? = null

    val id get() = rawId ?: underscoreId
}
