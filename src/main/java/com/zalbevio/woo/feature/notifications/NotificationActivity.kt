/*
 * Shows the notification list with pull-to-refresh and a loading state. Each resume marks
 * notifications read through the view model.
 */
package com.zalbevio.woo.feature.notifications

import app.screens.requireViewModel
import android.os.Bundle
import com.zalbevio.woo.feature.main.ScreenStateObserver
import androidx.lifecycle.viewModelScope
import app.woo.base.WooBaseActivity
import com.zalbevio.woo.R
import app.binding.NotificationsBinding as ActivityNotificationsBinding
import app.dispatch.ScreenRefreshListener as DispatchListener
import kotlinx.coroutines.launch
import app.notifications.NotificationAdapter
import app.notifications.NotificationListener

class NotificationActivity : WooBaseActivity<ActivityNotificationsBinding, NotificationViewModel>(15), NotificationListener {

    companion object {
        const val defaultIndex: Int = 0
    }

    override val layoutResId = R.layout.activity_notifications
    override val viewModelType = NotificationViewModel::class

    val adapter = NotificationAdapter(this)

    override fun onInitView(savedInstanceState: Bundle?) {
        with(requireBinding()) {
            toolbar?.setTitle(R.string.notifications_title)
            toolbar?.setOnBackPressed { onBackPressed() }
            recyclerView.adapter = adapter
            // A pull gesture reaches the activity through DispatchListener, which is given this
            // activity.
            swipeRefreshLayout.setOnRefreshListener(DispatchListener(this@NotificationActivity, 0))
        }
    }

    override fun observeData() {
        with(requireViewModel()) {
            // The loading flag drives the screen state through a shared observer.
            isLoading.observe(this@NotificationActivity, ScreenStateObserver(this@NotificationActivity, 4))
            // submitList hands the new list to the adapter each time the LiveData changes.
            notifications.observe(this@NotificationActivity) { adapter.submitList(it) }
        }
    }

    override fun onResume() {
        super.onResume()
        val model = requireViewModel()
        // Runs on every resume in the view model's scope, so it is not cancelled when the activity
        // pauses.
        model.viewModelScope.launch { model.markNotificationsRead() }
    }
}
