/*
 * Pairs comment text with its TaggingSave entries under NameAlias keys.
 */
package app.livesession

import app.annotation.NameAlias
import app.model2.TaggingSave

data class AddCommentRequest(
    @NameAlias("text")
    val text: String,

    @NameAlias("taggings")
    val taggings: List<TaggingSave>
)
