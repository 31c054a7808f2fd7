package com.zalbevio.woo.feature.main

import android.app.Activity
import android.content.Intent
import android.view.View
import app.beacon.BeaconExpiryChecker
import app.binding.MainBindingBase
import app.model.Beacon
import app.model2.AppVersionData
import app.model2.UpdateState
import com.zalbevio.woo.feature.beacon.BeaconActivity
import kotlinx.coroutines.flow.Flow

/** The beacon the main screen shows: the one stored while a beacon session is on, null otherwise. */
val BeaconExpiryChecker.context: Flow<Beacon?>
    get() = beaconFlow

/** The beacon button shows while a beacon is on and hides once it ends. */
fun Beacon?.display(activity: MainActivity) {
    (activity.decorate as MainBindingBase).devMenu.visibility = if (this != null) View.VISIBLE else View.GONE
}

val AppVersionData.versionStatus: UpdateState?
    get() = getVersionStatus()

/** Clicks of the main screen's beacon button (kind 21): the beacon session's screen opens. */
class MainClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, BeaconActivity::class.java))
    }
}
