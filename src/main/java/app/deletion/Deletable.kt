package app.deletion

import com.linkedin.android.spyglass.mentions.Mentionable

/** A rider or hashtag that the comment editor inserts as a mention and deletes as a whole: the mention library's Mentionable. */
typealias Deletable = Mentionable
typealias DeleteMode = Mentionable.MentionDisplayMode
typealias DeleteType = Mentionable.MentionDeleteStyle
