package profile

/** The signed-in user's follower and following counts, as the settings rows show them. */
class FollowCounts(@JvmField val followers: Int?, @JvmField val following: Int?)
