package permissions

import kotlinx.coroutines.delay

internal suspend fun TrimmingTextWatcher.callbackDelay(text: String) {
    delay(delayMillis)

    if (lastText == text) {
        onChanged(text)
    }
}
