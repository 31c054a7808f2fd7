/*
 * Loads a session's graphs and publishes them as list blocks. reloadSession turns loading on and
 * launches loadGraphs in viewModelScope. loadGraphs asks SessionRepository for the graphs, turns
 * loading off once it answers, and posts either the blocks or a failure to graphData; loadingState
 * also keeps the blocks of the last success.
 */
package com.zalbevio.woo.feature.sessiondetail.graphs

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseViewModel
import app.model2.ListItem as InfoScreenBlock
import app.model2.Graph
import app.model2.HeaderItem
import app.model2.TextResource
import kotlinx.coroutines.launch
import app.repository.SessionRepository
import timber.log.Timber
import permissions.SingleEventLiveData

class SessionGraphsViewModel(
    private val sessionRepository: SessionRepository
) : BaseViewModel() {
    /**
     * Must be set before reloadSession; while null, reloads are ignored.
     */
    var sessionId: String? = null

    val refreshing = MutableLiveData<Any>()
    val graphData = SingleEventLiveData<Result<List<InfoScreenBlock>>>()

    fun reloadSession() {
        // Copied to a local so the null check and the launched load use the same value.
        val id = sessionId
        if (id == null) {
            Timber.d("Attempt to reload without session id, ignoring")
            return
        }

        setLoading(true)
        viewModelScope.launch {
            loadGraphs(sessionId = id)
        }
    }

    /** The graph blocks shown: each graph under a header with its title. */
    @JvmField
    val loadingState = MutableLiveData<List<InfoScreenBlock>>()

    /** The graph the rider picked. */
    @JvmField
    val selectedGraph = MutableLiveData<Graph>()

    /** Fetches the session's graphs and hands their blocks to the screen. */
    suspend fun loadGraphs(sessionId: String) {
        val result = sessionRepository.getGraphs(sessionId)
        // Cleared before the result is checked, so the spinner stops on success and on failure
        // alike.
        setLoading(false)
        if (result.isSuccess()) {
            @Suppress("UNCHECKED_CAST")
            val graphs = (result.data as? app.data.model.PagedResponse<Graph>)?.items.orEmpty()
            // Each graph becomes a header with its title followed by the graph itself, so two
            // graphs give four blocks: header, graph, header, graph.
            val blocks = graphs.flatMap { listOf(HeaderItem(TextResource(it.title)), it) }
            loadingState.value = blocks
            graphData.value = Result.success(blocks)
        } else {
            // The error's formatted message is preferred, then the result's plain message.
            graphData.value = Result.failure(IllegalStateException(result.error?.formattedMessage ?: result.message))
        }
    }
}
