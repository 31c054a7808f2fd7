/*
 * Collects the app state for as long as it emits, calling resetAll whenever garminStatus is true.
 */
package app.quavolix

import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel

suspend fun ListSessionsViewModel.collectSessionUpdates() {
    sessionStore.appState.collect {
        if (it.garminStatus) {
            garminRepository.resetAll()
        }
    }
}
