/*
 * Checks the coupons screen against the backend store. A coupon added to the store must appear as
 * the list's first row. Tapping it leads to ProUnlockActivity without Pro, or, after
 * SignedInRider.pro(), to a coupon/promo request and confetti. The second test checks that
 * navigation events are delivered once each: two quick taps give two starts, and a recreate
 * replays none. Rows are reached through the RecyclerView after an explicit measure and layout to
 * 1080 by 1920, because findViewHolderForAdapterPosition returns null until the list has laid out
 * its children.
 */
package com.zalbevio.woo.feature.coupons

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertNull
import org.robolectric.RuntimeEnvironment
import backend.waitFor
import android.view.View
import android.view.ViewGroup
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.options.OptionsActivity
import com.zalbevio.woo.feature.options.containerSensor
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CouponsTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun theCouponsOfTheBackendAreShownAndWithoutProACouponLeadsToTheProUnlock() {
        // Coupon id 7 is what the later check for coupon/promo/7 expects; KITE10 is stored as its
        // code.
        BackendServer.store().addCoupons(7, "Kite shop", "10 % off your next kite", 1_900_000_000L, listOf("KITE10"))

        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        // The options row containerSensor is the one that opens the coupons screen, as the next
        // assertion checks.
        options.requireBinding().containerSensor.performClick()
        val intent = shadowOf(options).nextStartedActivity
        assertEquals(CouponsActivity::class.java.name, intent.component?.className)

        // The captured intent is reused so the screen starts as options started it; visible()
        // attaches the window so the list can be laid out.
        val coupons = Robolectric.buildActivity(CouponsActivity::class.java, intent).setup().visible().get()
        val list = coupons.requireBinding().recyclerView
        // The adapter fills from the backend; itemCount counts as 0 while no adapter is set.
        waitFor { (list.adapter?.itemCount ?: 0) >= 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue("shown: ${SignedInRider.texts(row)}", SignedInRider.texts(row).any { "Kite shop" in it })

        // !! fails the test if no view in the row has a click listener.
        clickable(row)!!.performClick()
        waitFor { shadowOf(coupons).peekNextStartedActivity() != null }
        assertEquals(ProUnlockActivity::class.java.name, shadowOf(coupons).nextStartedActivity.component?.className)
        // Without Pro, no coupon/promo request may be made at all.
        assertTrue(BackendServer.store().calls.none { "coupon/promo" in it })

        // With Pro (only a test may answer paid) the coupon's code is requested and confetti falls.
        SignedInRider.pro()
        // Runs the main looper's queued work from the Pro change, then lays the list out again
        // before the row is looked up anew.
        shadowOf(Looper.getMainLooper()).idle()
        list.layout(0, 0, 1080, 1920)
        clickable(list.findViewHolderForAdapterPosition(0)!!.itemView)!!.performClick()
        waitFor { coupons.requireBinding().confettiView.isActive() }
        // The promo request carries the coupon's id 7 in its path.
        assertTrue(BackendServer.store().calls.any { "coupon/promo/7" in it })
    }

    @Test
    fun eachOneOffEventReachesTheScreenOnceAndNotAgainWhenItIsRecreated() {
        BackendServer.store().addCoupons(7, "Kite shop", "10 % off your next kite", 1_900_000_000L, listOf("KITE10"))
        // Built from an explicit intent, skipping the options screen; the controller is kept so
        // the activity can be recreated later.
        val controller = Robolectric.buildActivity(CouponsActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CouponsActivity::class.java)).setup().visible()
        val list = controller.get().requireBinding().recyclerView
        waitFor { (list.adapter?.itemCount ?: 0) >= 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // Two quick taps on the locked coupon: each one opens the Pro unlock screen.
        val coupon = clickable(list.findViewHolderForAdapterPosition(0)!!.itemView)!!
        coupon.performClick()
        coupon.performClick()
        // Both taps happen before idling, so any work they queued runs now.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence pops started intents until nextStartedActivity returns null, collecting
        // every start in order.
        val started = generateSequence { shadowOf(controller.get()).nextStartedActivity }.toList()
        assertEquals(listOf(ProUnlockActivity::class.java.name, ProUnlockActivity::class.java.name), started.map { it.component?.className })

        // The screen turns: the new screen is not sent there again.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // controller.get() now returns the recreated activity; null means nothing was started
        // again from it.
        assertNull(shadowOf(controller.get()).nextStartedActivity)
    }

    /**
     * Returns the view itself if it has a click listener; otherwise returns the first such view
     * found depth-first among its children, or null for a leaf without one.
     */
    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
}
