package app.profile

/** Two counts shown side by side, such as a user's followers and followings. */
data class IntPair(val first: Int, val second: Int)
