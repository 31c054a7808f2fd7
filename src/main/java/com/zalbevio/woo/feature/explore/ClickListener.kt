/*
 * Routes clicks by a fixed index. 0 goes back, 1 opens spot selection with request code 1004, and
 * 2 refreshes and reloads the current location only when the view model allows a refresh.
 */
package com.zalbevio.woo.feature.explore

import android.content.Intent
import android.view.View
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity

class ClickListener(private val index: Int, private val activity: ExploreActivity) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (index) {
      0 -> activity.onBackPressed()
      1 -> activity.startActivityForResult(Intent(activity, SelectSpotActivity::class.java), 1004)
      2 -> {
        if (activity.viewModel.canRefresh()) {
          activity.viewModel.refresh()
          activity.reloadCurrentLocation(true)
        }
      }
      else -> throw NullPointerException()
    }
  }
}
