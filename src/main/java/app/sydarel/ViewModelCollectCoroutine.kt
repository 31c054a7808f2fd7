package app.sydarel

import kotlinx.coroutines.CoroutineScope

class ViewModelCollectCoroutine(private val viewModel: SydaRelViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settings.awaitUpdate()
    }
}
