/*
 * Wraps a full refresh as a coroutine body: invoking it with any scope calls loadSessions(0, true)
 * and ignores both the scope and the continuation argument.
 */
package profile.ui

import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel

class RefreshSessionsCoroutine(private val viewModel: ProfileSessionsViewModel, continuation: Any? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit { override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run(); suspend fun run() { viewModel.loadSessions(0, true) } }
