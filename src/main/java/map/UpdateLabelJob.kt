/*
 * Returns a suspend block that waits 300 ms, then sets the hint text to the resolved message, or
 * to null when the context or message is null.
 */
package map

import app.binding.MapBaseBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.model2.TextResource

internal fun UpdateLabelJob(
    fragment: MapFragment,
    userMessage: TextResource?
): suspend CoroutineScope.() -> Unit = {
    delay(300L)
    fragment.binding<MapBaseBinding>().hintText.text = fragment.context?.let { context -> userMessage?.resolve(context = context) }
}
