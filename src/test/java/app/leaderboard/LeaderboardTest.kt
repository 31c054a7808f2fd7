/*
 * Seeds a class-wide backend with two riders' big air sessions over raw HTTP, signs a rider into
 * the app, and drives the leaderboard tab through its chips and dialogs. The list is polled until
 * the riders come out in the expected order. The helpers build and bind chip holders by hand, tap
 * labelled rows in the latest dialog, and reduce the list's shown text to the two seeded first
 * names. Two further tests check a chip that offers no further choice and the podium avatar's
 * rounding at a given density.
 */
package app.leaderboard

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.model2.FilterItem
import app.model2.TextResource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zalbevio.woo.feature.component.ExtendedImageView
import com.zalbevio.woo.feature.component.LeaderboardProfileView
import filter.FilterClickListener
import backend.call
import backend.registerRider
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** A rider with a big air session at each time, of that many jumps up to that height, ridden on that board. */
    private fun rider(first: String, board: String, vararg sessions: Triple<Long, Double, Int>) {
        val token = registerRider(first)
        for ((time, height, jumps) in sessions) {
            // Heights rise evenly to the given top. With 5 jumps up to 8.0 the airs are 1.6, 3.2,
            // 4.8, 6.4 and 8.0, so the last jump is the session's highest.
            val airs = (1..jumps).joinToString(",") { """{"height":${height * it / jumps},"airtime":2.0,"score":10}""" }
            // Every session is posted as big air with the given board type, so the board type
            // filter can separate the riders.
            call("POST", "/v1/session", token, """{"session":{"name":"$first's","game_type":"big_air","board_type":"$board","time":$time,"_airs":[$airs]}}""")
        }
    }

    /** The riders the list shows, in their order. */
    private fun ranked(list: RecyclerView): List<String> {
        // A row may show a first name alone or followed by more text. Each row is cut to its first
        // word and repeats are removed, keeping the first position.
        return SignedInRider.shown(list).filter { it == "Hugo" || it == "Jana" || it.startsWith("Hugo ") || it.startsWith("Jana ") }
            .map { it.substringBefore(' ') }.distinct()
    }

    /** Taps the filter chip at [position], as the chips' list makes and binds it, then the dialog's row that shows [label]. */
    private fun pick(filters: RecyclerView, position: Int, label: String) {
        val adapter = filters.adapter!!
        val chip = adapter.createViewHolder(filters, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        chip.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        tap(label)
    }

    /** Taps the row that shows [label] in the dialog shown last, laid out as on a phone. */
    private fun tap(label: String) {
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The dialog's rows may fill in after it shows, so the label is polled for before the
        // click.
        waitFor { label in SignedInRider.shown(dialog) }
        SignedInRider.click(dialog, label)
    }

    @Test
    fun theLeaderboardTabRanksTheRidersByTheChosenMetricAndPeriod() {
        val now = System.currentTimeMillis() / 1000
        rider("Hugo", "twintip", Triple(now, 12.0, 2))
        // The second rider has more jumps this year but a lower top, plus one session 732 days
        // back that is higher than anything the first rider posted.
        rider("Jana", "directional", Triple(now, 8.0, 5), Triple(now - 2 * 366 * 86_400L, 20.0, 1))
        SignedInRider.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectMenuItem(R.id.menu_leaderboard)
        shadowOf(Looper.getMainLooper()).idle()
        val leaderboard = main.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single()
        val list = leaderboard.binding.listView

        // Big air ranks by the highest jump of this year's sessions
        leaderboard.binding.segmentedGroup.getChildAt(0).performClick()
        // This year's top heights are 12.0 against 8.0, so the first rider leads.
        waitFor { ranked(list) == listOf("Hugo", "Jana") }

        val filters = leaderboard.binding.extraFiltersView.getChildAt(0) as RecyclerView
        pick(filters, 2, main.getString(R.string.stat_total_jumps))
        // By total jumps the order flips: 5 against 2.
        waitFor { ranked(list) == listOf("Jana", "Hugo") }

        pick(filters, 2, main.getString(R.string.metric_max_height))
        waitFor { ranked(list) == listOf("Hugo", "Jana") }
        pick(filters, 0, main.getString(R.string.filter_date_all_time))
        // Over all time the older 20.0 jump counts, which puts the second rider ahead on height.
        waitFor { ranked(list) == listOf("Jana", "Hugo") }
        assertEquals(listOf("Jana", "Hugo"), ranked(list))

        // The filter dialog: the board type picked there and saved leaves the riders of that board, and the dialog closes
        pick(filters, 1, main.getString(R.string.filter_board_type))
        tap(main.getString(R.string.board_type_twintip))
        // Its Community/Following group takes a tap; the sheet's Save applies the filters
        val sheet = leaderboard.filterSheet!!.dialog.window!!.decorView
        SignedInRider.click(sheet, main.getString(R.string.following_title))
        // A tap on following must change the sheet's target type before community is chosen again
        // for the save.
        assertEquals(FilterTargetType.FOLLOWING, leaderboard.filterSheet!!.targetType)
        SignedInRider.click(sheet, main.getString(R.string.filter_target_community))
        SignedInRider.click(sheet, main.getString(R.string.general_save))
        // Only the first rider posted twintip sessions, so once the filter is saved that rider
        // alone stays on the board.
        waitFor { ranked(list) == listOf("Hugo") }
        assertEquals(false, leaderboard.filterSheet!!.dialog.isShowing)
    }

    @Test
    fun aFilterChipThatOpensNoChoiceIsSelectedByItsTap() {
        val plain = object : FilterItem {
            override val filterName = TextResource("Kite")
            override val isFilterMoreAvailable = false
        }
        val picked = mutableListOf<FilterItem>()
        // A chip whose filter offers no further choice hands its item straight to the callback on
        // a tap; the clicked view is a bare one.
        FilterClickListener(plain, false) { picked.add(it) }.onClick(View(RuntimeEnvironment.getApplication()))
        assertEquals(listOf<FilterItem>(plain), picked)
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun aPodiumAvatarIsRoundedByHalfItsSizeInPixels() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.leaderboardProfileSize, "80px").build()
        val podium = LeaderboardProfileView(RuntimeEnvironment.getApplication(), attrs)
        val avatar = podium.findViewById<ExtendedImageView>(R.id.profile_image)
        // Halving 80px gives a 40-pixel corner radius; the xhdpi qualifier makes sure a size given
        // in pixels is not scaled by density.
        assertEquals(MultiTransformation(CenterCrop(), RoundedCorners(40)), avatar.requestOptions.transformations[Bitmap::class.java])
    }
}
