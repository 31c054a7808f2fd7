package com.zalbevio.woo.feature.profile.achievements

import kotlinx.coroutines.Job as Task
import app.repository.UserRepository
import state.StateFactory
import app.base.BaseViewModel

class ProfileAchievementsViewModel(
    val userRepository: UserRepository
) : BaseViewModel() {

    var achievementsJob: Task? = null

    val achievementsState = StateFactory.create(null)
}
