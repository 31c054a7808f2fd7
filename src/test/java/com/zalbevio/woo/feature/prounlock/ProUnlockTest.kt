/*
 * Checks the pro unlock screen while billing reports the rider unpaid. The pager must hold one
 * page for each UnlockFeature value, and the full-access button must show its label yet stay
 * disabled.
 */
package com.zalbevio.woo.feature.prounlock

import org.junit.Rule
import backend.AppRule
import android.content.Intent
import android.os.Looper
import app.unlock.UnlockFeature
import com.zalbevio.woo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProUnlockTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun theProPagesShowWithTheTrialButtonOffWhileBillingAnswersUnpaid() {
        // As the coupons screen opens it for a locked coupon.
        val intent = Intent(RuntimeEnvironment.getApplication(), ProUnlockActivity::class.java)
        val unlock = Robolectric.buildActivity(ProUnlockActivity::class.java, intent).setup().get()
        // Idling lets the billing answer and page set-up run before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = unlock.requireBinding()

        // The page count must equal the number of UnlockFeature values, so adding a feature adds a
        // page.
        assertEquals(UnlockFeature.values().size, binding.viewPager.adapter?.itemCount)
        assertFalse(binding.unlockFullAccess.isEnabled)
        assertEquals(unlock.getString(R.string.pro_unlock_full_access), binding.unlockFullAccess.text.toString())
    }
}
