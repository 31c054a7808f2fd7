/*
 * Shows a session's graphs in a pull-to-refresh list. initViews gives the session id from the
 * launching intent to SessionGraphsViewModel and starts the first load. observeViewModel ties the
 * model's loading flag to the spinner, and passes each successful graph result to the adapter or
 * shows the failure's message.
 */
package com.zalbevio.woo.feature.sessiondetail.graphs

import android.os.Bundle

import app.hilt.base.HiltBaseActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.GameType
import app.binding.SessionGraphsBinding as ActivitySessionGraphsBinding
import infopages.InfoScreenAdapter

import timber.log.Timber

class SessionGraphsActivity : HiltBaseActivity<ActivitySessionGraphsBinding, SessionGraphsViewModel>(7) {
    @JvmField
    val adapter = InfoScreenAdapter(4)

    override fun viewModelClass() = SessionGraphsViewModel::class

    override fun layoutRes() = R.layout.activity_session_graphs

    override fun initViews(savedInstanceState: Bundle?) {
        toolbar?.setTitle(R.string.graphs_title)

        binding.graphsRecycler.adapter = adapter

        // Without a session id there is nothing to load, so the screen closes.
        val sessionId = intent.getStringExtra("session_id")
        if (sessionId == null) {
            Timber.e("Started Graphs activity without a session id, finishing")
            finish()
        } else {
            // Only FREESTYLE changes the title; any other value or a missing extra keeps the
            // graphs title set above.
            val sessionGameType = intent.getSerializableExtra("session_game_type") as GameType?
            when (sessionGameType) {
                GameType.FREESTYLE -> toolbar?.setTitle(R.string.session_gps_graphs)
                else -> {}
            }

            // The id must be stored before reloadSession, which returns early while sessionId is
            // null.
            viewModel.sessionId = sessionId
            viewModel.reloadSession()
        }

        binding.graphsSwipe.setOnRefreshListener {
            viewModel.reloadSession()
        }
    }

    override fun observeViewModel() {
        // Any emission turns the spinner on, whatever its value.
        viewModel.refreshing.observe(this) {
            binding.graphsSwipe.isRefreshing = true
        }

        viewModel.loading.observe(this) {
            // A null value counts as not loading and hides the spinner.
            binding.graphsSwipe.isRefreshing = it == true
        }

        // A failure whose message is null shows nothing.
        viewModel.graphData.observe(this) { result ->
            result.onSuccess { adapter.editData { it.addAll(result.getOrNull() ?: emptyList()) } }
                .onFailure { error ->
                    error.message?.let { showError(it) }
                }
        }
    }

}
