/*
 * Asks the repository to refresh its dump status and does nothing else.
 */
package app.dumpmemory

import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel

private suspend fun DumpMemoryViewModel.ObserveDumpStatus() {
    repository.refreshStatus()
}
