/*
 * Opens the pro unlock screen, ElroBexActivity, with no backend rule and checks the unpaid path.
 * The store offers no plans, so the error text shows, while the monthly plan, terms and annual
 * plan labels stay on screen. Tapping both plan buttons must start nothing, keep the screen open
 * and leave hasActivePurchase false.
 */
package com.zalbevio.woo.feature.elrobex

import org.junit.Rule
import backend.AppRule
import android.content.Intent
import android.os.Looper
import android.view.View
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BuyProTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun theStoreAnswersUnpaidSoNoPlanIsOfferedAndNothingIsBought() {
        // As the pro unlock screen opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), ElroBexActivity::class.java)
        val pro = Robolectric.buildActivity(ElroBexActivity::class.java, intent).setup().visible().get()
        // Idling lets the store's answer reach the screen before the error view is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val binding = pro.requireBinding()

        assertEquals(View.VISIBLE, binding.error.visibility)
        assertEquals(pro.getString(R.string.subscriptions_error_no_plans), binding.error.text.toString())
        val shown = SignedInRider.texts(binding.root)
        // Every listed string must be among the shown texts; the full text list is the failure
        // message.
        assertTrue(shown.toString(), shown.containsAll(listOf(R.string.subscriptions_monthly_plan, R.string.settings_terms, R.string.register_terms_part_four).map { pro.getString(it) }))
        assertEquals(pro.getString(R.string.subscriptions_annual_plan), binding.annualPlanButton.text.toString())
        binding.annualPlanButton.performClick()
        binding.monthlyPlanButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // null means neither plan button started an activity.
        assertNull(shadowOf(pro).nextStartedActivity)
        assertFalse(pro.isFinishing)
        // first() takes the flow's first emitted value, blocking the test thread until it arrives.
        assertFalse(runBlocking { pro.vm.repository.hasActivePurchase.first() })
    }
}
