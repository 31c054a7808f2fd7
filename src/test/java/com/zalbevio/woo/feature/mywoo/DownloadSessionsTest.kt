package com.zalbevio.woo.feature.mywoo

import com.zalbevio.woo.feature.PairedWoo.waitFor
import com.zalbevio.woo.feature.PairedWoo
import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import app.draft.dao.findAll
import com.zalbevio.woo.feature.SignedInRider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sensor.standin.StandInSession
import sensor.standin.WooStandIn

@RunWith(RobolectricTestRunner::class)
class DownloadSessionsTest {

    @get:Rule val appRule = AppRule()
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun theWooTabDownloadsTheSensorsSessionsIntoDrafts() {
        // Two sessions six hours apart, of three and four jumps
        val morning = 1_700_000_000L
        val woo = WooStandIn(sessions = listOf(StandInSession(morning, 3), StandInSession(morning + 6 * 3600 + 5, 4)))
        val fragment = PairedWoo.openTab(woo)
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
