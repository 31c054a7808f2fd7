package com.zalbevio.woo.feature.sessiondetail.jumps.info

import backend.waitFor
import app.binding.FormBinding
import backend.BackendServer
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JumpInfoTest {

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = SignedInRider.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = BackendServer.stop()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun jumpInfoShowsTheTakeoffSpeedBandsInTheRidersUnits() {
        val detail = SignedInRider.openDetail("Info session")
        detail.binding.overlayFrame.performClick()
        val jumps = Robolectric.buildActivity(JumpsActivity::class.java, SignedInRider.opened(detail, JumpsActivity::class.java)).setup().get()
        waitFor { jumps.viewModel.selectedItem.value != null }

        (jumps.binding.toolbar.binding as FormBinding).rightFirstAction.performClick()
        val info = Robolectric.buildActivity(JumpInfoActivity::class.java, SignedInRider.opened(jumps, JumpInfoActivity::class.java)).setup().get()
        val texts = SignedInRider.texts(info.binding.root)
        assertTrue(texts.toString(), texts.contains("< 25kph") && texts.contains("45 - 55kph") && texts.contains("> 65kph"))
    }
}
