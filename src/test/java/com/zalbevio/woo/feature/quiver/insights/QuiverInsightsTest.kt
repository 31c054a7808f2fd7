/*
 * Checks the quiver insights screen for a rider without Pro. One session on one quiver kite is
 * posted straight to the backend, and the screen is opened from the own profile's insights row.
 * The test then walks through the lock, the duration chart's detail, the board filter and the
 * grouping switch. The backend's call log counts the insights fetches, and the view model's
 * preference repository shows what the filter stored.
 */
package com.zalbevio.woo.feature.quiver.insights

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import app.profile3.quiverInsights
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalbevio.woo.data.model.BoardType
import com.zalbevio.woo.data.model.enums.QuiverGroupingType
import com.zalbevio.woo.feature.quiver.QuiverKites
import com.zalbevio.woo.feature.SignedInRider as Screen
import org.robolectric.shadows.ShadowDialog
import backend.BackendServer
import backend.call
import app.quiver.chart.ChartMetric
import com.zalbevio.woo.feature.quiver.insights.detail.QuiverInsightsDetailActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuiverInsightsTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun anUnpaidRiderSeesTheInsightsLockedAndTheLockOpensTheProUnlock() {
        // A session of this year on a kite of the rider's quiver.
        val kite = QuiverKites.add("North", "Orbit", 9f)
        // The session's time is now, so it falls in the current year. Its quiver_record_id ties it
        // to the kite just added, and its duration of 3600000 ms is one hour.
        call("POST", "/v1/session", QuiverKites.login(), """{"session":{"name":"Kite session","game_type":"big_air","time":${System.currentTimeMillis()},"duration":3600000,"quiver_record_id":$kite,"_airs":[]}}""")
        // As the rider's own profile's insights row opens it; billing answers unpaid.
        val profile = QuiverKites.ownProfile()
        profile.binding.quiverInsights.performClick()
        // The insights screen is built from the intent that the profile's row started.
        val intent = Screen.opened(profile.requireActivity(), QuiverInsightsActivity::class.java)
        val insights = Robolectric.buildActivity(QuiverInsightsActivity::class.java, intent).setup().visible().get()
        // Both conditions must hold before the charts are read: the fetch has reached the backend,
        // and the view model is no longer loading.
        waitFor { BackendServer.store().calls.any { it.startsWith("GET /v1/quiver/insights") } && insights.viewModel.isLoading.value != true }

        val binding = insights.requireBinding()
        // For the unpaid rider, the locked state shows a visible skeleton on the first chart and a
        // visible first button. That button leads to the Pro unlock.
        assertTrue(binding.chart1.findViewById<View>(R.id.skeleton).visibility == View.VISIBLE)
        assertTrue(binding.button1.visibility == View.VISIBLE)
        binding.button1.performClick()
        assertEquals(ProUnlockActivity::class.java.name, shadowOf(insights).nextStartedActivity.component?.className)

        // The duration chart shows the kite's time; a tap on it opens its detail.
        assertEquals(1, binding.chart6.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount)
        binding.chart6.performClick()
        val detail = Screen.opened(insights, QuiverInsightsDetailActivity::class.java)
        assertEquals(ChartMetric.TOTAL_DURATION, detail.getSerializableExtra("type"))
        assertFalse(Robolectric.buildActivity(QuiverInsightsDetailActivity::class.java, detail).setup().get().isFinishing)

        // The filters row's board chip: the rider picks hydrofoil, which is kept for the next visit and fetched.
        val fetched = BackendServer.store().calls.count { it.startsWith("GET /v1/quiver/insights") }
        val chips = binding.filters.getChildAt(0) as RecyclerView
        assertEquals(3, chips.adapter?.itemCount)
        // The chips stand side by side, each as wide as its words.
        assertEquals(3, QuiverKites.laidOut(chips).childCount)
        // Scrolling to position 2 first ensures its view holder exists before it is clicked.
        chips.scrollToPosition(2)
        QuiverKites.laidOut(chips).findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Idling the main looper lets the chip's picker dialog show, so getLatestDialog returns
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        // The picker's list is laid out so its rows exist before one is clicked by text.
        QuiverKites.laidOut(picker.findViewById(R.id.recycler_view))
        Screen.click(picker, insights.getString(R.string.board_type_hydrofoil))
        waitFor { BackendServer.store().calls.count { it.startsWith("GET /v1/quiver/insights") } > fetched }
        // The choice is kept as JSON under this key. It is read back with the repository's own
        // Gson, which is expected to give the hydrofoil value.
        val kept = insights.viewModel.preferenceRepository.getString("quiver_insights_filter_board_type")
        assertEquals(BoardType.HYDROFOIL, insights.viewModel.preferenceRepository.gson.fromJson(kept, BoardType::class.java))

        // The grouping group: per kite or per size.
        Screen.click(binding.segmentedGroup, insights.getString(R.string.quiver_insights_grouping_size))
        assertEquals(QuiverGroupingType.SIZE, insights.viewModel.groupingType)
    }
}
