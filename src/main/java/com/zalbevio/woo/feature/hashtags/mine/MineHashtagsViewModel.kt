package com.zalbevio.woo.feature.hashtags.mine

import app.hashtags.mine.StateHolder
import org.koin.core.context.GlobalContext
import app.repository.UserRepository
import kotlinx.coroutines.flow.StateFlow
import app.profile.load.BaseUserViewModel
import androidx.lifecycle.viewModelScope
import app.hashtags.mine.MineHashtagsFilter
import app.model2.Hashtag
import kotlinx.coroutines.launch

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

    /** Deletes the hashtag of the name it is called with from the user's hashtags. */
    val deleteAction = HashtagCall { name ->
        setLoading(true)
        viewModelScope.launch { MineHashtagsFilter(this@MineHashtagsViewModel, Hashtag(name))(this) }
    }
}

/** An action on a hashtag, called with its name. */
class HashtagCall(private val block: (String?) -> Unit) {
    fun call(name: String?) = block(name)
}
