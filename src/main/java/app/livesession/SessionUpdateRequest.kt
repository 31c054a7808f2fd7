/*
 * Holds the editable fields of a saved session. Unlike the save request, taggings are Tagging
 * objects, boardType is a BoardType, and every field is required.
 */
package app.livesession

import app.annotation.NameAlias
import app.model2.Tagging
import com.zalbevio.woo.data.model.BoardType

data class SessionUpdateRequest(
    @NameAlias("name")
    private val description: String,
    @NameAlias("quiver_record_id")
    private val kiteId: Int,
    @NameAlias("board_type")
    private val boardType: BoardType,
    @NameAlias("_spot")
    private val spot: String,
    @NameAlias("taggings")
    private val taggings: List<Tagging>,
)
