/*
 * Paged SessionGps reply whose items may arrive packed in items_json_zlib instead of the plain
 * list.
 */
package app.data.model

import app.annotation.NameAlias
import app.model2.SessionGps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompressedItemsResponse : PagedResponse<SessionGps>() {

    @NameAlias("items_json_zlib")
    var itemsJsonZlib: String? = null

    // Compressed items take precedence over the plain items list
    suspend fun getFirstItem(): SessionGps? {
        // Null or blank: the first plain item or null; otherwise decoded on the IO dispatcher.
        return if (itemsJsonZlib.isNullOrBlank()) {
            items?.firstOrNull()
        } else {
            withContext(Dispatchers.IO) {
                decodeItemsJsonZlib<SessionGps>()
            }
        }
    }
}
