/*
 * Fetches the hashtags for the stored game type and fills the user list and the community
 * suggestions, or shows an error message on failure. Loading is switched off in both cases.
 */
package app.talvora

import com.zalbevio.woo.R
import com.zalbevio.woo.feature.hashtags.select.SelectHashtagViewModel
import kotlinx.coroutines.coroutineScope

suspend fun SelectHashtagViewModel.loadHashtags() = coroutineScope {
        val response = hashtagRepository.fetchHashtags(preferenceRepository.gameType)
        if (response.isSuccess()) {
            // Entries without text are dropped, and missing data gives an empty list.
            hashtags.value = response.data?.userHashtags?.mapNotNull { it.text } ?: emptyList()
            suggestions.value = response.data?.communityHashtags?.mapNotNull { it.text } ?: emptyList()
        } else {
            showError(response.getErrorMessage(R.string.select_hashtag_error_retrieving))
        }
        setLoading(false)
    }
