package app.bluetooth.link

import android.Manifest
import android.os.Looper
import app.draft.dao.findAll
import app.sensor.SensorFragment
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.main.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sensor.standin.StandInJump
import sensor.standin.WooStandIn

/** The rules the download rests on as it turns the sensor's jumps into drafts: repeated jumps are dropped, and a draft ends where the sensor's clock jumps. */
@RunWith(RobolectricTestRunner::class)
class SplitDownloadTest {

    @Before
    fun startBackend() {
        System.setProperty("woo.api.base", BackendServer.start(0))
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        SignedInRider.signIn()
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        System.clearProperty("woo.api.base")
        stopKoin()
    }

    private fun waitFor(seconds: Int, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2))
            if (done()) return true
            Thread.sleep(2)
        }
        return done()
    }

    @Test
    fun aRepeatedJumpIsDroppedAndTheDraftsSplitWhereTheSensorsClockJumps() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val start = 1_700_000_000L
        val later = start + 2 * 3600
        val woo = WooStandIn()
        val second = StandInJump(start + 60, 6000, 6.0)
        woo.jumps += listOf(
            StandInJump(start + 30, 3000, 5.0),
            second,
            // Its start a second off the others': the clock's drift, the same draft
            StandInJump(start + 91, 9000, 7.0),
            // The sensor sent the second jump again: dropped (kept, its earlier time would start a draft of its own)
            second.copy(),
            // Two hours on: a draft of its own
            StandInJump(later + 30, 3000, 8.0),
            StandInJump(later + 60, 6000, 9.0),
            // The sensor's time goes back: a new draft, though the start is the same
            StandInJump(later + 40, 4000, 10.0),
        )
        woo.advertise()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewModel.preferenceRepository.selectedDevice.value = woo.name
        main.viewModel.preferenceRepository.save("selected_device", woo.name, false)
        main.selectMenuItem(R.id.menu_woo)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<SensorFragment>().single()
        val model = fragment.viewModel
        assertTrue(waitFor(10) { model.firmwareState.value is firmware.FirmwareStateUpToDate })

        fragment.binding.uploadSessionsButton.performClick()
        val drafts = model.sessionStore.draftRepository.draftDao
        assertTrue(waitFor(20) { runBlocking { drafts.findAll() }.sumOf { it.woo?.jumps?.size ?: 0 } >= 6 })
        shadowOf(Looper.getMainLooper()).idle()
        val saved = runBlocking { drafts.findAll() }.sortedBy { it.draft.id }
        assertEquals(listOf(3, 2, 1), saved.map { it.woo?.jumps?.size ?: 0 })
        assertEquals(listOf(start, later, later), saved.map { it.draft.recordedAt })
    }
}
