/*
 * Exercises the session detail screen against the test backend. The first test loads a session,
 * likes it from its card, and checks which screens the breakdown and graphs links start and with
 * which session id. It then deletes the session through the toolbar's action rows and a confirm
 * dialog. The second test opens the first of two started sessions, expects only the third action
 * row, and reports the session. It then opens the detail with an id no session was posted under
 * and waits for the not-found text.
 */
package com.zalbevio.woo.feature.sessiondetail

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import com.zalbevio.woo.feature.SignedInRider
import android.content.Intent
import android.os.Looper
import java.time.Duration
import android.view.View
import app.binding.FormBinding
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.rightFirstAction
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsActivity
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsActivity
import app.review.breakdownLayout
import app.review.graphsLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SessionDetailTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun sessionDetailLoadsTheSessionLikesItFromItsCardLeadsToItsJumpsAndGraphsAndDeletesIt() {
        val sessionId = SignedInRider.start("Evening session")
        val detail = SignedInRider.detail(sessionId)
        val root = detail.binding.root
        waitFor { SignedInRider.texts(root).contains("Evening session") }
        // Both the shown name and the logged GET for this id must appear before the card is used.
        waitFor { BackendServer.store().calls.contains("GET /v1/session/$sessionId") }
        detail.sessionCard!!.binding.avatarsLayout.performClick()
        // The like must reach the backend, and the card's name line must switch to a "Liked by"
        // text.
        waitFor { BackendServer.store().calls.contains("POST /v1/like/$sessionId") && detail.sessionCard!!.binding.nameView.text.startsWith("Liked by") }

        detail.binding.breakdownLayout.performClick()
        // nextStartedActivity removes the intent it returns, so each link's click is checked
        // against its own start.
        val jumps = shadowOf(detail).nextStartedActivity
        assertEquals(JumpsActivity::class.java.name, jumps.component?.className)
        assertEquals(sessionId, jumps.getStringExtra("session_id"))

        detail.binding.graphsLayout.performClick()
        val graphs = shadowOf(detail).nextStartedActivity
        assertEquals(SessionGraphsActivity::class.java.name, graphs.component?.className)
        assertEquals(sessionId, graphs.getStringExtra("session_id"))

        (detail.binding.toolbarView.binding as FormBinding).rightFirstAction.performClick()
        // For this session the third row stays hidden, while the first row leads to deletion.
        assertEquals(View.GONE, detail.sessionActions.binding.thirdRow.root.visibility)
        detail.sessionActions.binding.firstRow.root.performClick()
        // Idling the main looper lets the confirm dialog be posted before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val confirm = ShadowDialog.getLatestDialog().window!!.decorView
        // The delete button of the confirm dialog is found by its text.
        SignedInRider.click(confirm, detail.getString(R.string.general_delete))
        // Deleting finishes the detail, and the DELETE must also appear in the store's log.
        waitFor { detail.isFinishing }
        assertTrue(BackendServer.store().calls.contains("DELETE /v1/session/$sessionId"))
    }

    @Test
    fun anotherRidersSessionOffersReportOnlyAndAnUnknownOneSaysWhy() {
        val other = SignedInRider.start("Morning session")
        SignedInRider.start("Evening session")
        val detail = SignedInRider.detail(other)
        (detail.binding.toolbarView.binding as FormBinding).rightFirstAction.performClick()
        val rows = detail.sessionActions.binding
        // Only the third row is visible here, which is the report action this test taps.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), listOf(rows.firstRow, rows.secondRow, rows.thirdRow).map { it.root.visibility })
        rows.thirdRow.root.performClick()
        // The reported message is searched in the whole window's views rather than in the detail's
        // layout.
        waitFor { SignedInRider.texts(detail.window.decorView).contains(detail.getString(R.string.session_reported)) }
        // The message goes before the next screen's comes (one waiting behind it is held only weakly by the library).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(BackendServer.store().calls.contains("POST /v1/session/$other/report"))

        // The intent is built by hand for an id that no session was posted under, so the screen
        // must show its not-found text.
        val unknown = Robolectric.buildActivity(SessionDetailActivity::class.java, Intent(detail, SessionDetailActivity::class.java).putExtra("session_id", "0".repeat(24))).setup().get()
        waitFor { SignedInRider.texts(unknown.window.decorView).any { "No such session" in it } }
    }
}
