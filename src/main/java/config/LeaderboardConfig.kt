package config

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** The signed-in user's stored profile as the leaderboard watches it: its filters are rebuilt when it changes. */
class LeaderboardConfig private constructor(source: LiveData<Any?>) : MediatorLiveData<Any?>() {

    constructor(profile: Flow<Any?>) : this(profile.asLiveData())

    init {
        addSource(source) { value = it }
    }
}
