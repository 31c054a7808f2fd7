/*
 * Launches a Garmin refresh only when the fetched status is true.
 */
package app.quavolix

import com.zalbevio.woo.feature.savesession.list.ListSessionsViewModel

suspend fun ListSessionsViewModel.checkConfirmation() {
    val active = fetchGarminStatus()

    if (active == true) {
        launchGarminRefresh()
    }
}
