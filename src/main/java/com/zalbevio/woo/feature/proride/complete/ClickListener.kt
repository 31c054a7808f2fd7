package com.zalbevio.woo.feature.proride.complete

import android.view.View

// kind 0: discard, kind 1: complete, kind 2: connect; each only while the view model is idle
internal class ClickListener(
        private val kind: Int,
        private val activity: ProCompleteRideActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> if (activity.viewModel.isIdle()) {
                activity.onBackPressed()
            }
            1 -> if (activity.viewModel.isIdle()) {
                activity.confirmCompletion()
            }
            2 -> if (activity.viewModel.isIdle()) {
                activity.viewModel.connect()
            }
            else -> throw NullPointerException()
        }
    }
}
