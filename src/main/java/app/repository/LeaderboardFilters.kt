package app.repository

import app.model2.Hashtag

/** The hashtag's text, as the leaderboard call sends it. */
internal val Hashtag.text: String? get() = getText()
