/*
 * Covers the messages the backend holds for riders. A settings row opens the messages list, which
 * shows both added messages dated today after calling the list endpoint. The main screen opens the
 * newest message once at start. A second start of the main screen asks for the latest message
 * again but is expected not to open it a second time.
 */
package com.zalbevio.woo.feature.woomessages

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.os.Looper
import android.view.View
import app.model2.WooMessage
import java.text.DateFormat
import java.util.Date
import com.zalbevio.woo.feature.info.InfoActivity
import com.zalbevio.woo.feature.main.MainActivity
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.options.OptionsActivity
import com.zalbevio.woo.feature.options.unitsContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WooMessagesTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun theSettingsRowOpensTheMessagesTheBackendHolds() {
        BackendServer.store().addMessage("Season opening", "The spots open on Saturday", null, null, 0)
        BackendServer.store().addMessage("New firmware", "Update your sensor", null, null, 0)

        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        // The row held in unitsContainer is the one that opens the messages screen.
        options.requireBinding().unitsContainer.performClick()
        val intent = shadowOf(options).nextStartedActivity
        assertEquals(WooMessagesActivity::class.java.name, intent.component?.className)

        val messages = Robolectric.buildActivity(WooMessagesActivity::class.java, intent).setup().visible().get()
        val list = messages.requireBinding().messagesList
        // Waits until the adapter holds both messages; "?: 0" covers the list before its adapter
        // is set.
        waitFor { (list.adapter?.itemCount ?: 0) >= 2 }
        // Rows exist only after measure and layout, so the list is laid out at 1080 by 1920 before
        // its texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val shown = SignedInRider.texts(list)
        assertTrue("shown: $shown", shown.any { "Season opening" in it } && shown.any { "New firmware" in it })
        // Both sent today
        assertEquals(2, shown.count { it == DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date()) })
        assertTrue(BackendServer.store().calls.any { "woo_messages/list_messages" in it })
    }

    @Test
    fun theNewestMessageIsShownOnceAtStart() {
        BackendServer.store().addMessage("Season opening", "The spots open on Saturday", null, null, 0)
        // Added second, with a button label and a link, this is the message the start is expected
        // to open.
        BackendServer.store().addMessage("New firmware", "Update your sensor", "Update now", "https://example.com/firmware", 0)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { shadowOf(main).peekNextStartedActivity()?.component?.className == InfoActivity::class.java.name }
        val intent = shadowOf(main).nextStartedActivity
        // The message reaches InfoActivity as a Parcelable extra under "woo_message".
        assertEquals("New firmware", intent.getParcelableExtra<WooMessage>("woo_message")?.title)
        // Its button shows the label the message was sent with
        val info = Robolectric.buildActivity(InfoActivity::class.java, intent).setup().visible().get()
        assertTrue(SignedInRider.shown(info.window.decorView).contains("Update now"))

        // Clears the first start's intents, so the check below sees only what the second start
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits for the second latest-message call and for the version check to end, so the second
        // start has finished deciding before its started activity is checked.
        waitFor { BackendServer.store().calls.count { "woo_messages/latest" in it } == 2 && !again.viewModel.versionCheckInProgress }
        // Idling then runs any activity start still queued on the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertNotEquals(InfoActivity::class.java.name, shadowOf(again).nextStartedActivity?.component?.className)
    }
}
