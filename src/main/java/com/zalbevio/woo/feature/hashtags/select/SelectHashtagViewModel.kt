/*
 * Supplies the hashtag picker's data. searchQuery holds the toolbar text. refresh runs at
 * construction and on pull-to-refresh: it reloads the base user state, then fetches all hashtags
 * and the suggested ones.
 */
package com.zalbevio.woo.feature.hashtags.select

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.model2.Hashtag
import app.repository.ApiRepository
import app.repository.FilterPreferences
import app.repository.UserRepository
import app.profile.load.BaseUserViewModel

class SelectHashtagViewModel(
    private val hashtagRepository: ApiRepository,
    private val preferenceRepository: FilterPreferences,
    userRepository: UserRepository
) : BaseUserViewModel(userRepository) {
    val searchQuery = MutableStateFlow("")
    val hashtags = MutableStateFlow<List<Hashtag>>(emptyList())
    val suggestions = MutableStateFlow<List<Hashtag>>(emptyList())

    init {
        refresh()
    }

    override fun refresh() {
        super.refresh()
        setLoading(true)

        // Both requests run one after the other in a single coroutine, so loading stays on until
        // the suggestions have also arrived.
        viewModelScope.launch {
            hashtags.value = hashtagRepository.getHashtags()
            suggestions.value = hashtagRepository.getSuggestedHashtags()
            setLoading(false)
        }
    }
}
