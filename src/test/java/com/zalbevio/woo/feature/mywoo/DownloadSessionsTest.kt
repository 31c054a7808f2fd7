package com.zalbevio.woo.feature.mywoo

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
import sensor.standin.StandInSession
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class DownloadSessionsTest {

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

    /** Waits up to [seconds], running the main looper as a phone does while the sensor's packets come in, until [done] holds. */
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
    fun theWooTabDownloadsTheSensorsSessionsIntoDrafts() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Two sessions six hours apart, of three and four jumps
        val morning = 1_700_000_000L
        val woo = WooStandIn(sessions = listOf(StandInSession(morning, 3), StandInSession(morning + 6 * 3600 + 5, 4)))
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
        // Each draft is stored with its jumps
        assertTrue(waitFor(20) { runBlocking { drafts.findAll() }.sumOf { it.woo?.jumps?.size ?: 0 } == 7 })
        assertTrue(woo.received.any { it.size > 1 && it[0] == 0x44.toByte() && it[1] == 0x01.toByte() })
        assertEquals(listOf(3, 4), runBlocking { drafts.findAll() }.map { it.woo?.jumps?.size ?: 0 }.sorted())
    }
}
