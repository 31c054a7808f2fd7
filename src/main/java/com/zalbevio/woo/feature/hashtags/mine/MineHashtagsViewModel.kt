package com.zalbevio.woo.feature.hashtags.mine

import app.hashtags.mine.StateHolder
import org.koin.core.context.GlobalContext
import repository.UserRepository
import app.profile.load.BaseUserViewModel

class MineHashtagsViewModel(userRepository: UserRepository) : BaseUserViewModel(userRepository) {
    val stateHolder = GlobalContext.get().get<StateHolder>()

    init {
        refresh()
    }
}
