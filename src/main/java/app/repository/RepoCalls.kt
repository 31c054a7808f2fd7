/*
 * Runs a repository call on the IO dispatcher and returns its result to the calling coroutine.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun <T> fetchOnIo(block: suspend () -> T): T = withContext(Dispatchers.IO) { block() }
