package profile.ui

import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel

class RefreshSessionsCoroutine(private val viewModel: ProfileSessionsViewModel) { suspend fun run() { viewModel.loadSessions(0, true) } }
