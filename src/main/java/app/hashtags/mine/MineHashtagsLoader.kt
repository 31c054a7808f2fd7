/*
 * Submits the view model's current hashtags, with this hashtag's name appended, through the
 * repository's service, then reports the result back to the view model.
 */
package app.hashtags.mine

import app.auth.user.SubmitError
import app.auth.user.SubmitSuccess
import app.model2.Hashtag
import com.zalbevio.woo.feature.hashtags.mine.MineHashtagsViewModel
import kotlinx.coroutines.CoroutineScope

/** Adds the hashtag to the user's hashtags and submits the new list. */
class MineHashtagsLoader(
    private val model: MineHashtagsViewModel,
    private val hashtag: Hashtag,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The service receives the whole new list, not only the added name.
        val hashtags = model.hashtags.value + hashtag.name
        when (val auth = model.hashtagRepository.service.authenticateAll(hashtags)) {
            is SubmitError -> model.showMessage(auth.message)
            SubmitSuccess.INSTANCE -> model.onSuccess()
        }
        model.setLoading(false)
    }
}
