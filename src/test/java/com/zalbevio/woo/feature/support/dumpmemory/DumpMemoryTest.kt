package com.zalbevio.woo.feature.support.dumpmemory

import android.Manifest
import android.os.Looper
import app.binding.SupportItemsBindingBase
import backend.BackendServer
import com.google.firebase.FirebaseApp
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.support.SupportActivity
import app.dumpmemory.UploadState
import dumpmemory.DumpUploadSource
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class DumpMemoryTest {

    @Before
    fun startBackend() {
        System.setProperty("woo.api.base", BackendServer.start(0))
        // The dump's S3 upload goes to the backend replacement, signed with any keys
        System.setProperty("woo.s3.endpoint", BackendServer.baseUrl() + "/s3")
        System.setProperty("aws.accessKeyId", "test-key")
        System.setProperty("aws.secretAccessKey", "test-secret")
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        SignedInRider.signIn()
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        listOf("woo.api.base", "woo.s3.endpoint", "aws.accessKeyId", "aws.secretAccessKey").forEach { System.clearProperty(it) }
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
    fun theSupportScreensDumpRowReadsTheSensorsMemoryAndUploadsIt() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // A WOO 4.0 beta (model 14), the generation that dumps its memory, fully charged
        val woo = WooStandIn(firmware = intArrayOf(40, 1, 13), model = 14)
        woo.advertise()
        // The WOO tab connects the paired sensor
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.viewModel.preferenceRepository.selectedDevice.value = woo.name
        main.viewModel.preferenceRepository.save("selected_device", woo.name, false)
        main.selectMenuItem(R.id.menu_woo)
        shadowOf(Looper.getMainLooper()).idle()

        val support = Robolectric.buildActivity(SupportActivity::class.java).setup().get()
        val device = support.viewModel.attachedDevice
        assertTrue(waitFor(10) { device.errorFlow.value?.hardwareVersion != null && device.pageFlow.value?.percentage != null })
        // A tap on the dump row lands on its content
        (support.binding as SupportItemsBindingBase).itemEight.binding.root.performClick()
        val intent = shadowOf(support).nextStartedActivity
        assertEquals(DumpMemoryActivity::class.java.name, intent?.component?.className)

        // The dump screen reads the whole memory and uploads it to the dump bucket
        val dump = Robolectric.buildActivity(DumpMemoryActivity::class.java, intent).setup().get()
        val model = dump.viewModel as DumpMemoryViewModel
        assertTrue(waitFor(60) { model.uploadState.value == UploadState.Uploaded })
        val objects = BackendServer.store().objects
        val (key, bytes) = objects.entries.single()
        assertTrue(key, key.startsWith(DumpUploadSource.DUMP_BUCKET + "/"))
        // The dump file holds each 16-byte block after its length (2 bytes, little-endian)
        assertArrayEquals(woo.memory().toList().chunked(16).flatMap { listOf<Byte>(16, 0) + it }.toByteArray(), bytes)
    }
}
