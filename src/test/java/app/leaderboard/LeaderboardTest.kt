package app.leaderboard

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.call
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.sessiondetail.SignedInRider as SessionRider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import security.PasswordHasher

@RunWith(RobolectricTestRunner::class)
class LeaderboardTest {

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = SessionRider.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = BackendServer.stop()
    }

    @After
    fun stopTheApp() {
        stopKoin()
    }

    /** A rider with a big air session at each time, of that many jumps up to that height. */
    private fun rider(first: String, vararg sessions: Triple<Long, Double, Int>) {
        val login = """{"email":"$first@example.com","password":"${PasswordHasher.hash("secret1")}""""
        call("POST", "/auth/register", null, "$login,\"first_name\":\"$first\",\"last_name\":\"Kiter\"}")
        val token = call("POST", "/auth/login", null, "$login}").get("access_token").asString
        for ((time, height, jumps) in sessions) {
            val airs = (1..jumps).joinToString(",") { """{"height":${height * it / jumps},"airtime":2.0,"score":10}""" }
            call("POST", "/v1/session", token, """{"session":{"name":"$first's","game_type":"big_air","time":$time,"_airs":[$airs]}}""")
        }
    }

    /** The riders the list shows, in their order. */
    private fun ranked(list: RecyclerView): List<String> {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return SignedInRider.texts(list).filter { it == "Hugo" || it == "Jana" || it.startsWith("Hugo ") || it.startsWith("Jana ") }
            .map { it.substringBefore(' ') }.distinct()
    }

    /** Taps the filter chip at [position], as the chips' list makes and binds it, then the dialog's row that shows [label]. */
    private fun pick(filters: RecyclerView, position: Int, label: String) {
        val adapter = filters.adapter!!
        val chip = adapter.createViewHolder(filters, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }
        chip.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        dialog.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        dialog.layout(0, 0, 1080, dialog.measuredHeight)
        SessionRider.click(dialog, label)
    }

    @Test
    fun theLeaderboardTabRanksTheRidersByTheChosenMetricAndPeriod() {
        val now = System.currentTimeMillis()
        rider("Hugo", Triple(now - 60_000, 12.0, 2))
        rider("Jana", Triple(now - 60_000, 8.0, 5), Triple(now - 2 * 366 * 86_400_000L, 20.0, 1))
        SignedInRider.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.selectMenuItem(R.id.menu_leaderboard)
        shadowOf(Looper.getMainLooper()).idle()
        val leaderboard = main.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single()
        val list = leaderboard.binding.listView

        // Big air ranks by the highest jump of this year's sessions
        leaderboard.binding.segmentedGroup.getChildAt(0).performClick()
        SignedInRider.await { ranked(list) == listOf("Hugo", "Jana") }

        val filters = leaderboard.binding.extraFiltersView.getChildAt(0) as RecyclerView
        pick(filters, 2, main.getString(R.string.stat_total_jumps))
        SignedInRider.await { ranked(list) == listOf("Jana", "Hugo") }

        pick(filters, 2, main.getString(R.string.metric_max_height))
        SignedInRider.await { ranked(list) == listOf("Hugo", "Jana") }
        pick(filters, 0, main.getString(R.string.filter_date_all_time))
        SignedInRider.await { ranked(list) == listOf("Jana", "Hugo") }
        assertEquals(listOf("Jana", "Hugo"), ranked(list))
    }
}
