/*
 * Starts message loads for the messages screen in viewModelScope and exposes results through
 * messages3.
 */
package com.zalbevio.woo.feature.woomessages

import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.SpotListLoader
import kotlinx.coroutines.launch
import timber.log.Timber
import app.base.BaseViewModel

class WooMessagesViewModel @ViewModelInject constructor(private val repository: SpotListLoader) :
    BaseViewModel() {

    val messages3 = MutableLiveData<Any>()

    fun loadMessages() {
        // Refresh and the first load both call here, so a second call while the flag is set is
        // dropped.
        if (loading.value == true) {
            Timber.d("We are still loading, ignoring")
            return
        }

        // The flag is set before launching, so a call made before the coroutine runs is already
        // ignored.
        setLoading(true)
        viewModelScope.launch {
            loadMessagesCoroutine(repository)
        }
    }
}
