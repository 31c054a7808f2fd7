/*
 * Holds a user repository, a nullable slot for a coroutine Job and an achievements state that
 * starts as null.
 */
package com.zalbevio.woo.feature.profile.achievements

import kotlinx.coroutines.Job as Task
import app.repository.UserRepository
import state.StateFactory
import app.base.BaseViewModel

class ProfileAchievementsViewModel(
    val userRepository: UserRepository
) : BaseViewModel() {

    @JvmField
    var achievementsJob: Task? = null

    @JvmField
    val achievementsState = StateFactory.create(null)
}
