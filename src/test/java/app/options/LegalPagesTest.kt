/*
 * Checks that the settings screen and the ElroBexActivity screen each open their terms and privacy
 * pages in a browser. A click on a bound view starts an ACTION_VIEW intent, which Robolectric
 * records instead of launching. opened() then reads that intent back so its link can be compared.
 * Each click is read right after it is made, so every intent matches its own click.
 */
package app.options

import org.junit.Rule
import backend.AppRule
import android.content.Intent
import com.zalbevio.woo.feature.elrobex.ElroBexActivity
import com.zalbevio.woo.feature.options.OptionsActivity
import com.zalbevio.woo.feature.options.accountContainer
import com.zalbevio.woo.feature.options.logoutContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LegalPagesTest {

    /**
     * firebase = false skips FirebaseApp.initializeApp, because these clicks only start intents.
     */
    @get:Rule val app = AppRule(firebase = false)

    /**
     * Takes the next intent from the shadow's queue, so each call uses up one click's intent; if
     * nothing was queued, the next line fails on null.
     */
    private fun opened(activity: android.app.Activity): String? {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.dataString
    }

    @Test
    fun theSettingsAndTheProScreenOpenTheirTermsAndPrivacyPages() {
        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        // In this test the view bound as logoutContainer is the one that opens the terms page.
        options.requireBinding().logoutContainer.performClick()
        assertEquals("http://company.example/legal/terms-conditions/", opened(options))
        options.requireBinding().accountContainer.performClick()
        assertEquals("http://company.example/legal/privacy-policy/", opened(options))

        val pro = Robolectric.buildActivity(ElroBexActivity::class.java).setup().get()
        pro.requireBinding().likTerms.performClick()
        assertEquals("http://app.example/legal/terms-conditions/", opened(pro))
        pro.requireBinding().likPrivacyPolicy.performClick()
        assertEquals("http://app.example/legal/privacy-policy/", opened(pro))
    }
}
