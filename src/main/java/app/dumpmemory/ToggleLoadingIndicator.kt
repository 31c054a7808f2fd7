/*
 * Clears memory files and emits SelectUserFragment while a loading indicator is shown, then keeps
 * it shown for a further 500 ms.
 */
package app.dumpmemory

import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel
import kotlinx.coroutines.delay

private suspend fun DumpMemoryViewModel.ToggleLoadingIndicator() {
        setLoading(true)
        repository.clearMemoryFiles()
        events.emit(SelectUserFragment)
        delay(500)
        setLoading(false)
    }
