package comments

import app.auth.user.UserProfileSource

/** The signed-in user's store, as the comments screen gets it from Koin. */
class CommentsHolder(@JvmField val userStore: UserProfileSource)
