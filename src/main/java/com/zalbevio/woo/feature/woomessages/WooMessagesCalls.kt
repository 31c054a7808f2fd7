package com.zalbevio.woo.feature.woomessages

import achievement.ui.MultiTypeAdapter
import app.data.model.PagedResponse
import app.repository.SpotListLoader
import com.zalbevio.woo.R

/** Loads the first page of in-app messages into [WooMessagesViewModel.messages3]. */
suspend fun WooMessagesViewModel.loadMessagesCoroutine(repository: SpotListLoader) {
    val result = repository.loadFirstPage()
    if (result.isSuccess()) {
        messages3.value = (result.data as PagedResponse<*>?)?.items ?: emptyList<Any>()
    } else {
        postMessage(result.toMessage(R.string.general_error))
    }
    setLoading(false)
}

/** Shows the loaded messages in the list. */
fun MultiTypeAdapter.dispatchEvent(messages: Any?) = setItems((messages as? List<*>) ?: emptyList<Any>())
