/*
 * Checks the pro ride screen with a real location service and simulated GPS. `startRide` stores
 * the rider's session type and safety choice in preferences and may grant permissions. It then
 * builds LocationUpdatesService and registers its binder, so the activity's bind reaches that same
 * instance, and opens the ride. `give` feeds fixes through the shadow LocationManager, and
 * `opened` drains the started intents. Each test first drains the intents from start-up, so it
 * judges only what a finish, share or refusal starts.
 */
package com.zalbevio.woo.feature.proride

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.Manifest
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.content.pm.PackageManager
import android.provider.Settings
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.forgetEarlierApplication
import com.zalbevio.woo.feature.beacon.BeaconActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.proride.complete.ProCompleteRideActivity
import com.zalbevio.woo.feature.proride.tracking.LocationUpdatesService
import java.time.Duration
import org.junit.Before
import backend.BackendServer
import android.view.View
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ProRideTest {

    @get:Rule val appRule = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signIn() {
        forgetEarlierApplication()
        SignedInRider.signIn()
    }

    /** Opens the ride as the start screen does after saving the rider's choice; the system binds the ride's location service. */
    private fun startRide(type: String, safety: Boolean = false, granted: Boolean = true): Pair<ProRideActivity, LocationUpdatesService> {
        // The choice goes into the default preferences under `pro_session_type` and
        // `pro_session_safety`. `apply()` updates the in-memory values at once, so the activity
        // created below reads them.
        app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("pro_session_type", type).putBoolean("pro_session_safety", safety).apply()
        // With `granted` false no permission is granted, so the ride has to request them. The
        // permission test relies on that path.
        if (granted) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val service = Robolectric.buildService(LocationUpdatesService::class.java).create().get()
        val intent = Intent(app, LocationUpdatesService::class.java)
        // Robolectric answers a `bindService` for this component with this service's binder. The
        // activity and the test therefore share one service, and the test can read its
        // `lastLocation`.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, LocationUpdatesService::class.java), service.onBind(intent))
        val ride = Robolectric.buildActivity(ProRideActivity::class.java, Intent(app, ProRideActivity::class.java)).setup().visible().get()
        // Idling delivers the bind callback and any start-up work the ride posted.
        shadowOf(Looper.getMainLooper()).idle()
        // A ride that finishes at start fails here, and the message dumps the stored preferences
        // that drove it.
        assertTrue("stored: ${app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).all}", !ride.isFinishing)
        return ride to service
    }

    /**
     * Longitude stays 4.0 and accuracy stays 3 m, so only latitude and speed differ between fixes.
     * Wall time is now plus `second` seconds. Elapsed realtime is `second + 1` seconds, so second
     * 0 gives 1 s rather than 0.
     */
    private fun fix(second: Int, latitude: Double, speed: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        longitude = 4.0
        this.speed = speed
        accuracy = 3f
        time = System.currentTimeMillis() + second * 1000L
        elapsedRealtimeNanos = (second + 1) * 1_000_000_000L
    }

    /** Gives the phone's GPS [fix], as the location shadows hand it on to the fused client the ride's service asked. */
    private fun give(fix: Location) {
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(fix)
        // Idling runs the callbacks that carry the simulated fix on to the ride's service.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The intents [activity] started since last asked. */
    private fun opened(activity: android.app.Activity): List<Intent> =
        generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    private fun slideToFinish(ride: ProRideActivity) {
        val slider = ride.requireBinding().finishSlider
        // The finish is triggered by calling the slider's listener directly instead of dragging
        // it. The `!!` fails if no listener is set.
        slider.onSlideCompleteListener!!.onSlideComplete(slider)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRunShowsTheDistanceAndSpeedOfItsFixesAndTheSlideFinishesIt() {
        val (ride, service) = startRide("RUN")
        // Latitude steps 0.0002° twice, about 22 m each, so roughly 44 m in total. Speeds are 2, 5
        // and 3 m/s.
        val fixes = listOf(fix(0, 52.0000, 2f), fix(1, 52.0002, 5f), fix(2, 52.0004, 3f))
        fixes.forEach(::give)
        // The service must have kept the newest fix, compared with zero tolerance.
        assertEquals(fixes.last().latitude, service.lastLocation!!.latitude, 0.0)

        // The expected distance sums `Location.distanceBetween` over each consecutive pair,
        // reusing one result slot: fixes 0–1 plus fixes 1–2.
        val ridden = FloatArray(1).let { result ->
            fixes.zipWithNext { a, b -> Location.distanceBetween(a.latitude, a.longitude, b.latitude, b.longitude, result); result[0] }.sum()
        }
        val formatter = ride.rideFormatter!!
        val statistics = ride.requireBinding().statisticsView
        // The loop runs up to 50 rounds, each advancing the looper by 200 ms and sleeping 50 ms.
        // It does this only while the formatted distance is missing, so it does nothing once the
        // distance shows.
        repeat(50) {
            if (formatter.formatDistance(ridden)!! !in SignedInRider.texts(statistics)) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
                Thread.sleep(50)
            }
        }
        assertTrue("shown: ${SignedInRider.texts(statistics)}, ridden ${formatter.formatDistance(ridden)}, track ${ride.viewModel.rideSession.value?.segments?.size}",
            formatter.formatDistance(ridden)!! in SignedInRider.texts(statistics))
        // The top speed, 5 m/s, in the default metric units.
        assertTrue(SignedInRider.texts(statistics).contains("18kph"))
        assertEquals(ride.getString(R.string.pro_ride_status_gps_found), ride.requireBinding().gpsStatus.text.toString())

        // Draining first leaves only the intents that the finish starts for the check below.
        opened(ride)
        slideToFinish(ride)
        // Intents without a component are dropped, so only the screens the finish opened are
        // compared.
        val screens = opened(ride).filter { it.component != null }
        assertEquals(setOf(MainActivity::class.java.name, BeaconActivity::class.java.name), screens.map { it.component?.className }.toSet())
        // The main-screen intent must carry `open_woo` set to true.
        assertTrue(screens.first { it.component?.className == MainActivity::class.java.name }.getBooleanExtra("open_woo", false))
        assertTrue(ride.isFinishing)
        // Finishing must remove `pro_session_start` from the stored preferences.
        assertNull(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).all["pro_session_start"])
    }

    @Test
    fun anOutdoorSessionGoesOnToCompletionWhichAsksForTheSensorOrDiscards() {
        val (ride, _) = startRide("OUTDOOR")
        opened(ride)
        slideToFinish(ride)
        val started = opened(ride).filter { it.component != null }
        // An outdoor session must start exactly one screen, the completion screen, rather than
        // going straight back to the main screen.
        assertEquals("started: $started", 1, started.size)
        val next = started.single()
        assertEquals(ProCompleteRideActivity::class.java.name, next.component?.className)

        val complete = Robolectric.buildActivity(ProCompleteRideActivity::class.java, next).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Completing shows an alert whose message asks to make sure the sensor is connected.
        complete.requireBinding().completeButton.performClick()
        assertEquals(complete.getString(R.string.pro_complete_ensure_woo_connected),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        // Dismissing it makes the next `getLatestAlertDialog` answer the discard dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        complete.requireBinding().discardButton.performClick()
        // On the discard dialog the negative button confirms the discard.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The completion screen finishes asynchronously after the discard, so the test polls.
        waitFor { complete.isFinishing }
        assertEquals(setOf(MainActivity::class.java.name, BeaconActivity::class.java.name),
            opened(complete).mapNotNull { it.component?.className }.toSet())
        // Discarding also removes `pro_session_start`.
        assertNull(app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE).all["pro_session_start"])
    }

    @Test
    fun aSafetyRideSharesTheLinkItGeneratesForTheSafetyContacts() {
        val (ride, _) = startRide("TRAINER", safety = true)
        // The ride screen names its safety mode.
        assertEquals(View.VISIBLE, ride.requireBinding().modeStatus.visibility)
        ride.requireBinding().safetyButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.generate).performClick()
        val rider = BackendServer.store().userByEmail(SignedInRider.EMAIL)
        // The test polls up to 100 times, idling and sleeping 50 ms, while `generating` is still
        // null or true.
        repeat(100) { if (ride.viewModel.generating.value != false) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        // The view tagged `binding_1` becomes visible once a link exists. The message shows the
        // link, the flag and the stored code on failure.
        assertEquals("link ${ride.viewModel.safetyLink} generating ${ride.viewModel.generating.value} code ${rider.safetyCode}", View.VISIBLE, dialog.window!!.decorView.findViewWithTag<View>("binding_1").visibility)

        opened(ride)
        dialog.window!!.decorView.findViewWithTag<View>("binding_1").performClick()
        // Exactly one intent must follow the tap: a chooser whose `EXTRA_INTENT` is the share.
        val shared = opened(ride).single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text must hold the tracking link ending in the code the backend stored for
        // the rider.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://live.tracking.example/${rider.safetyCode}"))
        // Back on the main screen, which reads the rider's profile, the shared link's code stays the rider's.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The test waits until the main screen's profile request reaches the backend.
        waitFor { "GET /v1/user/profile" in BackendServer.store().calls }
        // Across the whole test the backend must see exactly one safety-code POST.
        assertEquals(1, BackendServer.store().calls.count { it == "POST /v1/user/safety_code" })
    }

    @Test
    fun aRideWhoseLocationPermissionIsRefusedSendsTheRiderToTheAppsSettings() {
        val (ride, _) = startRide("RUN", granted = false)
        // The rider refuses the permissions the ride asks the system for.
        val request = shadowOf(ride).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in request.requestedPermissions)
        // Every requested permission is answered denied, in the same order as asked.
        ride.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(ride.getString(R.string.pro_ride_error_missing_permissions_description_required), shadowOf(dialog).message.toString())
        opened(ride)
        // Draining first means the single intent below is the one from the dialog's positive
        // button.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = opened(ride).single()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets the app's own details page, given as `package:` plus the
        // package name.
        assertEquals("package:" + app.packageName, settings.dataString)
    }
}
