package com.zalbevio.woo.feature.hashtags.mine

import app.hashtags.mine.StateHolder
import org.koin.core.context.GlobalContext
import app.repository.UserRepository
import kotlinx.coroutines.flow.StateFlow
import app.profile.load.BaseUserViewModel

class MineHashtagsViewModel(userRepository: UserRepository) : BaseUserViewModel(userRepository) {
    val stateHolder = GlobalContext.get().get<StateHolder>()

    init {
        refresh()
    }

    /** The user's hashtags, as the stored profile lists them. */
    @Suppress("UNCHECKED_CAST")
    val hashtags: StateFlow<List<String>>
        get() = currentUserFlow as StateFlow<List<String>>

    /** Saves the user's hashtags. */
    val hashtagRepository get() = stateHolder

    /** Reads the hashtags again once a change is saved. */
    fun onSuccess() = refresh()
}
