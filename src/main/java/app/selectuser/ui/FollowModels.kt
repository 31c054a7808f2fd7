@file:JvmName("FollowModels")

package app.selectuser.ui

import app.model2.UserDetails

/** The same user with the follow state the follow button switched to. */
fun withFollowing(user: UserDetails, following: Boolean): UserDetails = user.copy(isFollowing = following)
