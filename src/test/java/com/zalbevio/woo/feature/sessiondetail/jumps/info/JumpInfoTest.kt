/*
 * Drives a signed-in rider from a session's detail screen, through its jumps screen, to the jump
 * info screen under Robolectric. It then checks that the info screen lists takeoff speed bands in
 * kph. Each screen is built from the intent its predecessor started, so the steps must run in this
 * order.
 */
package com.zalbevio.woo.feature.sessiondetail.jumps.info

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import app.binding.FormBinding
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JumpInfoTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        // JUnit requires class rules to be static, hence @JvmStatic on the companion field; one
        // backend then serves every test in the class.
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun jumpInfoShowsTheTakeoffSpeedBandsInTheRidersUnits() {
        val detail = SignedInRider.openDetail("Info session")
        detail.binding.overlayFrame.performClick()
        val jumps = Robolectric.buildActivity(JumpsActivity::class.java, SignedInRider.opened(detail, JumpsActivity::class.java)).setup().get()
        // The toolbar action is clicked only after the jumps view model has an item selected.
        waitFor { jumps.viewModel.selectedItem.value != null }

        (jumps.binding.toolbar.binding as FormBinding).rightFirstAction.performClick()
        val info = Robolectric.buildActivity(JumpInfoActivity::class.java, SignedInRider.opened(jumps, JumpInfoActivity::class.java)).setup().get()
        val texts = SignedInRider.texts(info.binding.root)
        assertTrue(texts.toString(), texts.contains("< 25kph") && texts.contains("45 - 55kph") && texts.contains("> 65kph"))
    }
}
