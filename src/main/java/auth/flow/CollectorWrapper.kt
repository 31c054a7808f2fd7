package auth.flow

import app.preference.Preference2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Decodes each stored JSON string (or null) into the [Preference2] that RemoteStore encoded with the
 * store's Json, and passes it on. The mode tells which stored value is read: 0 the settings,
 * 1 the user, 2 the token; all are decoded the same way.
 */
class CollectorWrapper(
    val downstream: FlowCollector<Any?>,
    val store: LocalStore,
    val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit((value as String?)?.let { store.json.decodeFromString(Preference2.Companion.serializer(), it) })
    }
}
