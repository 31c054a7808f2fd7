/*
 * Checks the options screen without a signed-in rider. The footer must show the app's version, and
 * the coupons, messages and edit-profile rows must each start their own screen. A second test taps
 * two rows: one must finish a purchase restore with no purchase while billing reports the rider
 * unpaid, and the other must share the app's store link through a chooser.
 */
package com.zalbevio.woo.feature.options

import org.junit.Rule
import backend.AppRule
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.coupons.CouponsActivity
import com.zalbevio.woo.feature.editprofile.EditProfileActivity
import com.zalbevio.woo.feature.woomessages.WooMessagesActivity
import android.content.Intent
import app.screens.viewModel
import backend.waitFor
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun settingsShowTheVersionAndItsRowsOpenTheirScreens() {
        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        val binding = options.requireBinding()
        // `substringAfter(' ')` drops the footer's first word, so only the version and build
        // number in brackets are compared.
        assertEquals("4.4.1 (400000136)", binding.footerTextView.text.toString().substringAfter(' '))

        // Each row is found by its visible title. `nextStartedActivity` consumes the intent it
        // returns, so each assertion sees only the intent of the click just before it.
        SignedInRider.click(binding.root, options.getString(R.string.coupons_title))
        assertEquals(CouponsActivity::class.java.name, shadowOf(options).nextStartedActivity.component?.className)
        SignedInRider.click(binding.root, options.getString(R.string.woo_messages_title))
        assertEquals(WooMessagesActivity::class.java.name, shadowOf(options).nextStartedActivity.component?.className)
        SignedInRider.click(binding.root, options.getString(R.string.edit_profile_title))
        assertEquals(EditProfileActivity::class.java.name, shadowOf(options).nextStartedActivity.component?.className)
    }

    @Test
    fun restoringPurchasesFindsNoneWhileBillingAnswersUnpaidAndSharingOffersTheStoreLinks() {
        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        val binding = options.requireBinding()
        // The billing repository is read from the activity's own view model, so the test watches
        // the same flows the screen drives.
        val billing = options.viewModel().billingRepository

        // Tapping this row starts the purchase restore that the wait below watches.
        binding.sensorSettingsContainer.performClick()
        // The restore ends (the flag the row's loading bar shows is down) with no purchase found: still unpaid.
        waitFor { billing.activePurchasesFlow.value == emptyList<Purchase>() && !billing.restoringFlag.value }

        binding.classicStyleCheckBox.performClick()
        val chooser = shadowOf(options).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the real share intent in `EXTRA_INTENT`. The `!!` fails the test if
        // the chooser lacks it.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=com.example.app"))
    }
}
