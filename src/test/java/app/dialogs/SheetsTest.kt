/*
 * Walks through the bottom sheets of the feed, leaderboard, session detail, comments, insights,
 * jumps, drafts and ride screens, opening each through its screen and passing every open action
 * through one helper. That helper compares the latest dialog before and after the action, so a
 * sheet counts only when a different dialog is showing. It then lays the window out at a phone
 * width, checks that the sheet's first child got a non-zero size, and dismisses it so the next
 * check starts clean. Some returned content views are used to reach rows that open further sheets.
 */
package app.dialogs

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.FormBinding
import app.binding.SelectionFormBinding
import app.binding.SettingsBindingBase
import app.feed.FeedFragment
import app.leaderboard.LeaderboardFragment
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsActivity
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity
import com.zalbevio.woo.feature.SignedInRider
import backend.waitFor
import com.zalbevio.woo.feature.sessiondetail.comments.CommentsActivity
import app.model2.AirListItem
import app.model2.Comment
import app.quavolix.SaveSessionListFragment
import app.sydarel.JumpDistanceSheetListener
import com.zalbevio.woo.feature.savesession.SaveSessionsActivity
import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.RideSetup
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsActivity
import app.sydarel.JumpsDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Each sheet the screens offer opens from its screen, with what the screen hands it, and lays out its content. */
@RunWith(RobolectricTestRunner::class)
class SheetsTest {

    @get:Rule val appRule = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** Runs [open] and checks that it shows a new sheet whose content is laid out; answers the content view. */
    private fun opens(name: String, open: () -> Unit): View {
        // Kept so that a dialog left over from an earlier check is not mistaken for the new one.
        val before = ShadowDialog.getLatestDialog()
        open()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog: Dialog? = ShadowDialog.getLatestDialog()
        assertTrue("$name shows no new sheet", dialog != null && dialog !== before && dialog.isShowing)
        val decor = dialog!!.window!!.decorView
        // Measuring at exactly 1080 pixels wide and at most 8000 high, then laying out at the
        // measured height, gives the sheet's views the width and height the next assertion checks.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        decor.layout(0, 0, 1080, decor.measuredHeight)
        // The content is the first child of the material bottom sheet container; a dialog without
        // that container fails here on a null view.
        val content = dialog.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet).getChildAt(0)
        assertTrue("$name lays out no content", content.width > 0 && content.height > 0)
        // Dismissed before returning so each open starts from a fresh latest dialog; the returned
        // view can still be read through its binding.
        dialog.dismiss()
        return content
    }

    /** Taps the filter chip at [position], as the chips' list makes and binds it. */
    private fun chip(filters: RecyclerView, position: Int) {
        val adapter = filters.adapter!!
        // A holder is created and bound for the position by hand and its view clicked, so the tap
        // does not depend on the chip list having laid out its rows.
        adapter.createViewHolder(filters, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView.performClick()
    }

    @Test
    fun theSheetsOfTheFeedLeaderboardSessionAndInsightsScreensOpen() {
        val sessionId = SignedInRider.start("Sheets session")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
        opens("feed game") { feed.binding.headerLayout.performClick() }
        val feedFilter = DataBindingUtil.getBinding<SettingsBindingBase>(opens("feed filter") { feed.binding.listLayout.performClick() })!!
        // Each of these filter rows opens its own sheet; the row index only labels a failing
        // assertion.
        listOf(feedFilter.thirdItem, feedFilter.firstItem, feedFilter.sectionItem, feedFilter.headerItem, feedFilter.lastItem)
            .forEachIndexed { row, item -> opens("feed filter row $row") { item.root.performClick() } }

        main.selectMenuItem(R.id.menu_leaderboard)
        shadowOf(Looper.getMainLooper()).idle()
        val leaderboard = main.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single()
        val filters = leaderboard.binding.extraFiltersView.getChildAt(0) as RecyclerView
        leaderboard.binding.segmentedGroup.getChildAt(0).performClick()
        (1..2).forEach { opens("leaderboard chip $it") { chip(filters, it) } }
        // The session is of an earlier year: over all time the board ranks it and offers its share sheet.
        SignedInRider.click(opens("leaderboard dates") { chip(filters, 0) }, main.getString(R.string.filter_date_all_time))
        val share = (leaderboard.toolbar!!.binding as FormBinding).rightFirstAction
        // The share action turns visible only after the all-time board has loaded, so it is polled
        // for.
        waitFor { share.visibility == View.VISIBLE }
        // A square card: drawn as an image that a chooser offers to share.
        SignedInRider.click(opens("leaderboard share") { share.performClick() }, main.getString(R.string.image_aspect_ratio_square))
        // Three seconds of looper time let the square card be drawn before the chooser is read
        // from the started activities.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Only the presence of a stream extra is checked here, not its type.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.hasExtra(Intent.EXTRA_STREAM))
        val boardFilter = DataBindingUtil.getBinding<SelectionFormBinding>(opens("leaderboard filter") { chip(filters, 1) })!!
        listOf(boardFilter.fifthSection, boardFilter.thirdSection, boardFilter.secondSection, boardFilter.firstSection, boardFilter.seventhSection)
            .forEachIndexed { row, item -> opens("leaderboard filter row $row") { item.root.performClick() } }

        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(SessionDetailActivity::class.java, Intent(app, SessionDetailActivity::class.java).putExtra("session_id", sessionId)).setup().get()
        // The options sheet is opened only after the session state is set, so it acts on a loaded
        // session.
        waitFor { detail.viewModel.sessionState.value != null }
        opens("session options") { (detail.binding.toolbarView.binding as FormBinding).rightFirstAction.performClick() }

        val comments = Robolectric.buildActivity(CommentsActivity::class.java, Intent(app, CommentsActivity::class.java).putExtra("session_id", sessionId)).setup().get()
        opens("comment options") {
            // The comment is built in place and handed straight to the menu, so no comment has to
            // exist on the backend.
            comments.showCommentMenu(Comment(null, "c1", null, null, 0L, "Nice", "Bob", "Jumper", null, false, null, null, 0, 0, false))
        }

        val insights = Robolectric.buildActivity(QuiverInsightsActivity::class.java, Intent(app, QuiverInsightsActivity::class.java)).setup().visible().get()
        // The check is != true, so a null loading state counts as finished as well as false.
        waitFor { insights.viewModel.isLoading.value != true }
        val insightFilters = insights.binding.filters.getChildAt(0) as RecyclerView
        (0..2).forEach { opens("insights chip $it") { chip(insightFilters, it) } }

        detail.binding.overlayFrame.performClick()
        // Tapping the overlay must have started the jumps screen; the intent returned by the
        // helper builds it, so it opens with the same extras.
        val jumps = Robolectric.buildActivity(JumpsActivity::class.java, SignedInRider.opened(detail, JumpsActivity::class.java)).setup().get()
        waitFor { jumps.viewModel.selectedItem.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        val jump = jumps.supportFragmentManager.fragments.filterIsInstance<JumpsDetailFragment>().single()
        // The distance sheet's listener is built by hand with the selected item, cast so that a
        // non-air item passes null, and clicked with a null view.
        opens("jump distance options") { JumpDistanceSheetListener(26, jumps.viewModel.selectedItem.value as? AirListItem, jump).onClick(null) }

        val drafts = Robolectric.buildActivity(SaveSessionsActivity::class.java, Intent(app, SaveSessionsActivity::class.java)).setup().get()
        val draftList = drafts.supportFragmentManager.fragments.filterIsInstance<SaveSessionListFragment>().single()
        // The drafts sheet comes from a controller built in the local-session mode and shown
        // directly, rather than from a tap on a list row.
        opens("draft options") { SheetController(drafts, drafts.layoutInflater, draftList, SheetController.LOCAL_SESSION).sheet.show() }
    }

    @Test
    fun theRideScreensSafetyButtonOpensTheSafetyLinkSheet() {
        val ride = Robolectric.buildActivity(RideActivity::class.java, RideSetup.startRide()).setup().get()
        opens("safety link") { ride.binding.safetyButton.performClick() }
    }
}
