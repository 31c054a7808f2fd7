package com.zalbevio.woo.feature.ride

import backend.waitFor
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import app.model.SmallBoard
import app.model.SmallSpot
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.enums.QuiverModelType
import com.zalbevio.woo.feature.PairedWoo
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.beacon.BeaconActivity
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Test setup for the ride screens: a signed-in rider whose phone has its location on, what the WOO tab asks for
 * (location, Bluetooth scan and connect) granted and a charged battery, with the session hub's beacon active at a
 * spot; and a ride started from the configure screen.
 */
object RideSetup {

    fun readyToRide(): String {
        SignedInRider.signIn()
        val spotId = BackendServer.store().addSpot("Tarifa", "Spain", "ES", "europe", 36.01, -5.6)
        val app = RuntimeEnvironment.getApplication()
        PairedWoo.grantPermissions()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(true)
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        val hub = Robolectric.buildActivity(BeaconActivity::class.java).setup().get()
        hub.viewModel.setSpot(SmallSpot(spotId, "Tarifa", null, "Spain"))
        hub.viewModel.setKite(SmallBoard(5, QuiverModelType.KITE, 9f, "North", "Orbit", null, 2023))
        hub.viewModel.setBoardType(BoardType.getSelectableTypes().first())
        waitFor { hub.viewModel.spotState.value != null }
        return spotId
    }

    /** Charges the phone's battery, as [context] reads it. */
    fun charge(context: Context) =
        shadowOf(context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 90)

    /** Turns the phone's GPS on in the configure screen and starts: answers the intent that opens the ride. */
    fun startRide(configure: ConfigureSessionActivity): Intent {
        charge(configure)
        SignedInRider.click(configure.binding.root, configure.getString(R.string.configure_session_toggle_phone))
        waitFor { configure.viewModel.startEnabledLive.value == true }
        configure.binding.inviteButton.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { shadowOf(configure).peekNextStartedActivity()?.component?.className == RideActivity::class.java.name }
        return shadowOf(configure).nextStartedActivity
    }

    /** A ride started from the configure screen, from a ready rider. */
    fun startRide(): Intent {
        readyToRide()
        return startRide(Robolectric.buildActivity(ConfigureSessionActivity::class.java).setup().get())
    }

    /** A ride started (by [start], the intent that opens it), its service running and fed a track of three fixes about 220 m long: answers the ride screen. */
    fun riding(start: Intent = startRide()): RideActivity {
        val ride = Robolectric.buildActivity(RideActivity::class.java, start).setup().get()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        org.junit.Assert.assertEquals(RideForegroundService::class.java.name, started.component?.className)
        Robolectric.buildService(RideForegroundService::class.java, started).create().startCommand(0, 1)
        fix(36.0100, -5.6000, 0, 5f)
        fix(36.0110, -5.6000, 10, 12f)
        fix(36.0120, -5.6000, 20, 9f)
        waitFor { (ride.viewModel.distanceText.value ?: 0f) > 200f }
        return ride
    }

    /** Finishes [ride] with the slide: answers the intent that opens its completion. */
    fun finishedRide(ride: RideActivity = riding()): Intent {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        ride.binding.slideButton.onSlideCompleteListener!!.onSlideComplete(ride.binding.slideButton)
        waitFor { shadowOf(ride).peekNextStartedActivity() != null }
        return shadowOf(ride).nextStartedActivity
    }

    /** Gives the phone's GPS a fix now, the [second]th of the ride's, as the location shadows hand it on; waits until the ride counts it. */
    fun fix(latitude: Double, longitude: Double, second: Long, speed: Float) {
        val counted = tracking.RideStatsSource.observe().value
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.time = System.currentTimeMillis()
            it.elapsedRealtimeNanos = (second + 1) * 1_000_000_000
            it.speed = speed
            it.accuracy = 3f
        })
        waitFor { tracking.RideStatsSource.observe().value != counted }
    }
}
