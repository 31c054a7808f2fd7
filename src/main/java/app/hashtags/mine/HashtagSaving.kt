package app.hashtags.mine

import app.auth.user.UserBatchAuthenticator

/** Saves [hashtags] as the signed-in user's hashtags. */
suspend fun UserBatchAuthenticator.authenticateAll(hashtags: List<String?>) = authenticateAll(ArrayList(hashtags))
