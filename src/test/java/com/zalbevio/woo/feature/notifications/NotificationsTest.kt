/*
 * Checks the notification inbox against the test backend. A second rider follows the signed-in
 * rider, the main screen's toolbar action opens the inbox, the inbox lists the follow, and the
 * backend then records it as read. Tapping the row must start ContainerActivity with the
 * follower's id. The `@Before` sign-in runs before the test, so the rider already exists when the
 * test looks it up by email.
 */
package com.zalbevio.woo.feature.notifications

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import app.binding.FormBinding
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.ToolbarView
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.main.MainActivity
import android.view.View
import backend.BackendServer
import backend.call
import backend.registerRider
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationsTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun theInboxShowsAFollowMarksItReadAndATapOpensTheFollower() {
        val rider = BackendServer.store().userByEmail(SignedInRider.EMAIL)
        // Bob follows the rider
        val bob = registerRider("Bob")
        // The follower's own credentials post the follow of the rider's id with no body, so the
        // backend creates a notification for the rider.
        call("POST", "/v1/follow/${rider.id}", bob, null)

        // As the main screen's feed bell opens it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        (main.findViewById<ToolbarView>(R.id.toolbar).binding as FormBinding).rightFirstAction.performClick()
        // The inbox is built from the intent the toolbar click started, so it gets whatever extras
        // the main screen put there.
        val intent = SignedInRider.opened(main, NotificationActivity::class.java)
        val inbox = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().visible().get()
        val list = inbox.requireBinding().recyclerView
        // Listing the row and marking it read both happen asynchronously after the inbox opens.
        // Polling for both together stops the later steps from seeing an empty list or an unread
        // notification.
        waitFor { (list.adapter?.itemCount ?: 0) >= 1 && rider.notifications[0]["read"].asInt == 1 }
        // The RecyclerView makes row views only once it is measured and laid out. Without this,
        // `findViewHolderForAdapterPosition(0)` answers null and the `!!` throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The name only has to appear inside some text, but `"started following you"` must equal
        // one whole text, because `in` on the list compares elements. On failure the message shows
        // every text in the row.
        assertTrue("shown: ${SignedInRider.texts(row)}", SignedInRider.texts(row).any { "Bob" in it } && "started following you" in SignedInRider.texts(row))

        row.performClick()
        // `nextStartedActivity` removes the intent it returns, so this is the intent started by
        // the row tap.
        val opened = shadowOf(inbox).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, opened.component?.className)
        // The `user_id` extra must be the follower's backend id, looked up by the follower's email
        // in the store.
        assertEquals(BackendServer.store().userByEmail("bob@example.com").id, opened.getStringExtra("user_id"))
    }
}
