package app.util.convert

import app.model2.Tagging

/** A tagging's fields under the names the post text reads: the tagged rider, and the mention found in the text. */
val Tagging.userId: String? get() = getUserId()
val Tagging.text: String? get() = getMention()
