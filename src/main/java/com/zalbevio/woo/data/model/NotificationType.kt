/*
 * Lists the notification kinds. Each constant's serializedName repeats the string in its
 * NameAlias, so reading either gives the same value.
 */
package com.zalbevio.woo.data.model

import androidx.annotation.Keep
import app.annotation.NameAlias

/** What a notification is about; push messages carry the serialized name in their "type" extra. */
@Keep
enum class NotificationType(val serializedName: String) {
    @NameAlias("user")
    USER("user"),

    @NameAlias("follow")
    FOLLOW("follow"),

    @NameAlias("session")
    SESSION("session"),

    @NameAlias("like")
    LIKE("like"),

    @NameAlias("outstanding_session")
    OUTSTANDING_SESSION("outstanding_session"),

    /**
     * Tagging comes in three kinds, by what the rider is tagged in: a session, a photo or a
     * comment.
     */
    @NameAlias("tagging_session")
    TAGGING_SESSION("tagging_session"),

    @NameAlias("tagging_photo")
    TAGGING_PHOTO("tagging_photo"),

    @NameAlias("comment")
    COMMENT("comment"),

    @NameAlias("tagging_comment")
    TAGGING_COMMENT("tagging_comment"),

    /**
     * COMMENT_RESPONSE is separate from COMMENT, so replies can be told apart from new comments.
     */
    @NameAlias("comment_response")
    COMMENT_RESPONSE("comment_response")
}
