/*
 * Covers the jumps screens of a session detail against the test backend, with each test posting a
 * session with its own airs and signing the app in as its rider. The first test builds the jumps
 * activity twice from intents the detail started: from the breakdown link it lists the four airs,
 * and from the overlay it opens the selected jump's detail, where back returns to the list. It
 * then long-clicks the last jump row and deletes it through the options sheet and a confirm
 * dialog. The second picks a point on the jump chart and checks that the replay stops and what the
 * 3D view last evaluated. The third checks which icons of a freestyle best-trick card are tinted.
 */
package com.zalbevio.woo.feature.sessiondetail.jumps

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.os.Looper
import android.widget.ImageView
import app.jumps3.JumpsFragment
import app.review.breakdownLayout
import app.sydarel.JumpsDetailFragment
import backend.BackendServer
import backend.call
import backend.registerAndLogIn
import app.fetch.ResultResolver
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import com.zalbevio.woo.feature.SignedInRider
import app.binding.ReportBinding2
import com.zalbevio.woo.R
import org.robolectric.shadows.ShadowDialog
import com.github.mikephil.charting.highlight.Highlight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import com.zalbevio.woo.feature.component.BestTrickView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JumpsTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun jumpsBrowserListsTheSessionsJumpsShowsTheOneTappedAndDeletesOneOfTheSecondRun() {
        // Two runs of two jumps: 2.5 m and 6.4 m, then 3.0 m and 4.1 m.
        val airs = listOf(1 to 2.5, 1 to 6.4, 2 to 3.0, 2 to 4.1).joinToString(",") { (run, height) -> """{"height":$height,"score":10,"run":$run}""" }
        val session = call("POST", "/v1/session", registerAndLogIn("runs@example.com"), """{"session":{"name":"Jumps session","game_type":"big_air","time":1700000000000,"_airs":[$airs]}}""")
        // Signs the app in as the poster; the resolver's result is not asserted here.
        runBlocking { GlobalContext.get().get<ResultResolver>().resolve("runs@example.com", "secret1", "test device") }
        val sessionId = session.getAsJsonObject("_id").get("\$id").asString
        val detail = SignedInRider.detail(sessionId)

        detail.binding.breakdownLayout.performClick()
        val list = Robolectric.buildActivity(JumpsActivity::class.java, SignedInRider.opened(detail, JumpsActivity::class.java)).setup().get()
        // The list view model fills asynchronously, and a null value means it has not loaded yet.
        waitFor { list.viewModel.listItems.value != null }
        assertTrue(list.supportFragmentManager.fragments.any { it is JumpsFragment })
        // Expects one AirListItem per posted air; items of other kinds are left out of the count.
        assertEquals(4, list.viewModel.listItems.value!!.count { it is app.model2.AirListItem })

        // The overlay opens the jumps screen on a single jump, built as a second activity from the
        // next started intent.
        detail.binding.overlayFrame.performClick()
        val jump = Robolectric.buildActivity(JumpsActivity::class.java, SignedInRider.opened(detail, JumpsActivity::class.java)).setup().get()
        waitFor { jump.viewModel.selectedItem.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(jump.supportFragmentManager.fragments.any { it is JumpsDetailFragment })
        val texts = SignedInRider.texts(jump.binding.root)
        // The selected jump must be the first air of run 1, and the texts are the assertion
        // message when it fails.
        assertTrue(texts.toString(), texts.contains("Run 1, jump 1"))
        // Back must remove the detail fragment and return to the list fragment in the same
        // activity.
        jump.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(jump.supportFragmentManager.fragments.any { it is JumpsFragment })

        val fragment = list.supportFragmentManager.fragments.filterIsInstance<JumpsFragment>().single()
        val rows = fragment.binding.jumpsList
        // Called for what it does to the list before its children are read; its return value is
        // unused.
        SignedInRider.shown(rows)
        // Long-clicks the last long-clickable row, and performLongClick must report that the click
        // was handled.
        assertTrue((0 until rows.childCount).map { rows.getChildAt(it) }.last { it.isLongClickable }.performLongClick())
        (fragment.jumpOptionsSheet!!.binding as ReportBinding2).secondItem.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SignedInRider.click(ShadowDialog.getLatestDialog().window!!.decorView, list.getString(R.string.general_delete))
        // The DELETE must name air 3 of this session.
        waitFor { BackendServer.store().calls.contains("DELETE /v1/session/$sessionId/airs/3") }
    }

    @Test
    fun pickingAMomentOnTheJumpChartStopsTheReplayAndShowsTheBoardThere() {
        // Two QH samples (x, y, z, height in cm, little-endian): level at 0 m, then level at 2 m (200 = 0xC8)
        val qh = List(14) { 0 } + listOf(-56, 0)
        // The sample list is sent as the qhdata array of the single air.
        val session = call("POST", "/v1/session", registerAndLogIn("replay@example.com"), """{"session":{"name":"Replay","game_type":"big_air","time":1700000000000,"_airs":[{"height":2.0,"score":10,"run":1,"qhdata":$qh}]}}""")
        runBlocking { GlobalContext.get().get<ResultResolver>().resolve("replay@example.com", "secret1", "test device") }
        val detail = SignedInRider.detail(session.getAsJsonObject("_id").get("\$id").asString)
        detail.binding.overlayFrame.performClick()
        val jumps = Robolectric.buildActivity(JumpsActivity::class.java, SignedInRider.opened(detail, JumpsActivity::class.java)).setup().get()
        waitFor { jumps.viewModel.selectedItem.value != null }
        val jump = jumps.supportFragmentManager.fragments.filterIsInstance<JumpsDetailFragment>().single()
        // Waits until the replay job is running, so picking a point has a replay to stop.
        waitFor { jump.dataJob != null }
        // The chart plays the samples every 25 ms from -2.5 s, in four steps of 0.5 m: the rider picks the third
        jump.binding.sydaRel.highlight(Highlight(-2.45f), true)
        // Picking a point must clear the replay job.
        assertNull(jump.dataJob)
        // Compares the last JavaScript string evaluated on the 3D view's web view, taken from its
        // Robolectric shadow.
        assertEquals("setRotateAndHeight(1.0, 0.0, 0.0, 0.0, 1.0)", shadowOf(jump.binding.threeDimensionalView.webViewBinding.webView).lastEvaluatedJavascript)
    }

    @Test
    fun freestyleJumpsListTintsTheBestTricksScoreIconNotItsFeedbackMark() {
        // A freestyle session with one air, so its list has a best-trick card.
        val session = call("POST", "/v1/session", registerAndLogIn("tricks@example.com"), """{"session":{"name":"Tricks","game_type":"freestyle","time":1700000000000,"_airs":[{"height":3.0,"score":10,"run":1}]}}""")
        runBlocking { GlobalContext.get().get<ResultResolver>().resolve("tricks@example.com", "secret1", "test device") }
        val detail = SignedInRider.detail(session.getAsJsonObject("_id").get("\$id").asString)
        detail.binding.breakdownLayout.performClick()
        val list = Robolectric.buildActivity(JumpsActivity::class.java, SignedInRider.opened(detail, JumpsActivity::class.java)).setup().get()
        waitFor { list.viewModel.listItems.value != null }
        val rows = list.supportFragmentManager.fragments.filterIsInstance<JumpsFragment>().single().binding.jumpsList
        SignedInRider.shown(rows)
        // Takes the first row child that holds a best-trick view; firstNotNullOf throws if no row
        // has one.
        val card = (0 until rows.childCount).map { rows.getChildAt(it) }.firstNotNullOf { it.findViewById<BestTrickView>(R.id.best_trick_view) }
        // The score icon must be tinted colorPrimary, while the feedback mark must have no tint
        // list at all.
        assertEquals(list.getColor(R.color.colorPrimary), card.findViewById<ImageView>(R.id.image_score_best).imageTintList?.defaultColor)
        assertNull(card.findViewById<ImageView>(R.id.image_feedback).imageTintList)
    }
}
