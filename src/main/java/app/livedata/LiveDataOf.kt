package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.Flow

/** The flow's values as LiveData, for a screen that observes them with its view lifecycle. */
fun <T> liveDataOf(flow: Flow<T>): LiveData<T> = flow.asLiveData()
