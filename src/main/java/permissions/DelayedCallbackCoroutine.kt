package permissions

import kotlinx.coroutines.delay

internal suspend fun TrimmingTextWatcher.callbackDelay(text: String) {
    delay(delayMillis)

    if (lastText == text) {
        onChanged(text)
    }
}

/** The watcher's delayed callback as onTextChanged launches it ([continuation] is unused). */
class DelayedCallbackCoroutine(private val watcher: TrimmingTextWatcher, private val text: String, continuation: Any?) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = watcher.callbackDelay(text)
}
