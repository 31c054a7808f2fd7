/*
 * Holds the notification list and starts loading it as soon as it is created.
 */
package com.zalbevio.woo.feature.notifications

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.repository.ApiRepository
import app.base.BaseViewModel

class NotificationViewModel(
    val repository: ApiRepository,
    val application: Application
) : BaseViewModel() {

    @JvmField
    val notifications = MutableLiveData(emptyList<Any>())

    /**
     * Loading is set to true before the load is launched, so observers see the loading state
     * first.
     */
    init {
        setLoading(true)
        viewModelScope.launch { loadNotifications() }
    }
}
