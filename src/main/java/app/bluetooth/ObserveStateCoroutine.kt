/*
 * Runs ConnectedSetupCoroutine inside coroutineScope, so execute returns only after that scope's
 * children finish.
 */
package app.bluetooth

import kotlinx.coroutines.coroutineScope

class ObserveStateCoroutine(
    private val session: GattSession
) {
    suspend fun execute() {
        coroutineScope {
            ConnectedSetupCoroutine(session).execute()
        }
    }
}
