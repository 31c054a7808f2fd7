package app.repository

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] that forwards the value stored under [key] in each emitted
 * [Preferences] snapshot to [upstream]. Both [kind] branches behave the same.
 *
 * @param upstream The downstream collector this fragment forwards to.
 * @param key The preferences key whose value is read.
 * @param kind Selects the branch used for emitting.
 */
class KeyedFlowCollector(
    // The downstream collector this fragment forwards to.
    private val upstream: FlowCollector<Any?>,
    // The preferences key whose value is read.
    private val key: Preferences.Key<*>,
    // Selects the branch used for emitting.
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val snapshot = value as Preferences
                this.upstream.emit(snapshot[this.key])
            }

            else -> {
                val snapshot = value as Preferences
                this.upstream.emit(snapshot[this.key])
            }
        }
    }

}
