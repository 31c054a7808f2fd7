package com.zalbevio.woo.feature.support.dumpmemory

import app.binding.SupportItemsBindingBase
import backend.AppRule
import backend.BackendRule
import backend.BackendServer
import com.zalbevio.woo.feature.PairedWoo
import com.zalbevio.woo.feature.PairedWoo.waitFor
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.support.SupportActivity
import app.dumpmemory.UploadState
import dumpmemory.DumpUploadSource
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class DumpMemoryTest {

    @get:Rule val appRule = AppRule()
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        // The dump's S3 upload goes to the backend replacement, signed with any keys
        System.setProperty("woo.s3.endpoint", BackendServer.baseUrl() + "/s3")
        System.setProperty("aws.accessKeyId", "test-key")
        System.setProperty("aws.secretAccessKey", "test-secret")
        SignedInRider.signIn()
    }

    @After
    fun clearUploadSettings() {
        listOf("woo.s3.endpoint", "aws.accessKeyId", "aws.secretAccessKey").forEach { System.clearProperty(it) }
    }

    @Test
    fun theSupportScreensDumpRowReadsTheSensorsMemoryAndUploadsIt() {
        // A WOO 4.0 (model 15), the generation that dumps its memory, fully charged, connected by the WOO tab
        val woo = WooStandIn(firmware = intArrayOf(40, 1, 13), model = 15)
        PairedWoo.openTab(woo)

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
