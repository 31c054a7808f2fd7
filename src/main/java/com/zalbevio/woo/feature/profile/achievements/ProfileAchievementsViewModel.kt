package com.zalbevio.woo.feature.profile.achievements

import coroutines.Task
import app.repository.UserRepository
import state.StateFactory
import app.base.BaseViewModel

class ProfileAchievementsViewModel(
    private val userRepository: UserRepository
) : BaseViewModel() {

    var achievementsJob: Task? = null

    val achievementsState = StateFactory.create(null)
}
