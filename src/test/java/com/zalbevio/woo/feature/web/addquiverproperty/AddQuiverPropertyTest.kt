/*
 * Opens the quiver property suggestion form by intent and checks its web view wiring. The checks
 * cover the form URL it loads, the JavaScript interface it registers as Android, and which links
 * it keeps out of the view. They also confirm the view is enabled once the page finishes, and that
 * the submitted hook shows a confirmation whose OK closes the form. The WebView client callbacks
 * are called directly, since Robolectric's web view loads no real page.
 */
package com.zalbevio.woo.feature.web.addquiverproperty

import org.junit.Rule
import backend.AppRule
import android.content.Intent
import android.os.Looper
import app.binding.BaseWebBinding
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider as Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddQuiverPropertyTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun theSuggestionFormLoadsWithItsHooksAndASubmissionIsConfirmedAndCloses() {
        // Nothing in the program starts it; it is declared and run by its intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddQuiverPropertyActivity::class.java)
        val form = Robolectric.buildActivity(AddQuiverPropertyActivity::class.java, intent).setup().visible().get()
        val webView = form.binding<BaseWebBinding>().webView
        val page = shadowOf(webView)
        assertEquals("https://form.typeform.com/to/FORM_ID", page.lastLoadedUrl)
        // The same object is registered, so calls from the page's script reach
        // form.typeFormInterface.
        assertSame(form.typeFormInterface, page.getJavascriptInterface("Android"))
        // The form's "explore" link is kept from opening in it.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(webView, "https://www.typeform.com/explore/"))
        // The form's own URL is not overridden, so it keeps loading inside the view.
        assertFalse(page.webViewClient.shouldOverrideUrlLoading(webView, "https://form.typeform.com/to/FORM_ID"))
        // Once the page has loaded, the form takes input.
        page.webViewClient.onPageFinished(webView, "https://form.typeform.com/to/FORM_ID")
        // Idling runs any main-thread work queued by the callback before isEnabled is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(webView.isEnabled)

        // The page's submit hook calls Android.submitted().
        form.typeFormInterface.submitted()
        shadowOf(Looper.getMainLooper()).idle()
        // window!! fails the test if the confirmation dialog has no window.
        val message = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(Screen.texts(message).contains(form.getString(R.string.add_quiver_property_submitted_title)))
        Screen.click(message, form.getString(R.string.general_ok))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(form.isFinishing)
    }
}
