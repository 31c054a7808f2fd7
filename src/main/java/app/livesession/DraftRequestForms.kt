package app.livesession

import app.model2.TaggingSave
import com.zalbevio.woo.data.model.BoardType

// The session requests under the names the drafts submitter gives their values.

/** A Big Air draft's jumps to join to a saved session. */
fun SessionCombineRequest(recordedAt: Long, jumps: List<SessionSaveRequest.Session.WooJump>, kiteId: Int, description: String) =
    SessionCombineRequest(description, recordedAt, jumps, kiteId)

/** A saved session's new name, spot, kite, board and tagged users (by their ids). */
fun SessionUpdateRequest(description: String, taggings: List<String>, spotId: String, kiteId: Int, boardType: BoardType) =
    SessionUpdateRequest(description, kiteId, boardType, spotId, taggings.map { TaggingSave(null, it) })
