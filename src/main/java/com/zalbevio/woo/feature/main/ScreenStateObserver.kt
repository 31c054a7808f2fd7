/*
 * One observer class serves five screens, picked by kind. Each branch casts the host unchecked to
 * its screen type, so the host must be the screen its kind names. Any kind other than 2 to 5 is
 * treated as the save-sessions screen.
 */
package com.zalbevio.woo.feature.main

import androidx.lifecycle.Observer
import app.binding.RadioOptionsBinding
import app.detail.session.DetailSessionFragment
import app.fragment.SpotPanelFragment
import app.model2.UpdateState
import app.model2.WooMessage
import app.screens.binding
import app.quavolix.SaveSessionListFragment
import app.screens.binding
import app.session.state.SessionPage
import com.zalbevio.woo.data.model.Metric
import com.zalbevio.woo.feature.notifications.NotificationActivity
import com.zalbevio.woo.feature.options.units.UnitsActivity
import com.zalbevio.woo.feature.savesession.SaveSessionsActivity

/**
 * Observer of the screens' state; [kind] selects the screen and what a new value does:
 * 2 main (update dialog or message of the version check), 3 spot panel (back to the first page),
 * 4 notifications (refresh indicator), 5 units (checks the selected system), 7 save sessions
 * (shows the page's fragment).
 */
class ScreenStateObserver(private val host: Any, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> {
                val activity = host as MainActivity
                // A null message does nothing.
                val message = value as WooMessage? ?: return
                when (message.appVersion?.getVersionStatus()) {
                    // A required update always shows the update dialog. A recommended one shows it
                    // only until the activity reports it shown; after that, only the message is
                    // shown.
                    UpdateState.UPDATE_REQUIRED -> activity.showUpdateDialog(true, message)
                    UpdateState.UPDATE_RECOMMENDED ->
                        if (activity.updateDialogShown) activity.showWooMessage(message) else activity.showUpdateDialog(false, message)
                    else -> activity.showWooMessage(message)
                }
            }
            3 -> with((host as SpotPanelFragment).binding) {
                // The pager and the segment group both go back to the initial page without
                // animation, so they stay in step.
                viewPager.setCurrentItem(SpotPanelFragment.INITIAL_PAGE, false)
                filterSegmentGroup.setPosition(SpotPanelFragment.INITIAL_PAGE, false)
            }
            // Any value but true, null included, stops the indicator.
            4 -> (host as NotificationActivity).requireBinding().swipeRefreshLayout.isRefreshing = value == true
            5 -> {
                val binding: RadioOptionsBinding = (host as UnitsActivity).binding()
                // The second button is the metric row. A null value leaves both buttons unchecked,
                // and any system other than METRIC_SI checks the first, imperial button.
                binding.secondOptionButton.isChecked = value == Metric.METRIC_SI
                binding.firstOptionButton.isChecked = value != null && value != Metric.METRIC_SI
            }
            else -> (host as SaveSessionsActivity).showFragment(
                if (value == SessionPage.SAVE_DETAILS) DetailSessionFragment::class else SaveSessionListFragment::class
            )
        }
    }
}
