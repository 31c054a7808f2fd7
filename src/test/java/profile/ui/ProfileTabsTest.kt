/*
 * Tests the profile screen under Robolectric against the backend rule. The first test registers a
 * rider with one freestyle session, signs the app in as a second user, opens the rider's profile
 * in the container screen and walks its three tabs: sessions with a like, statistics with a locked
 * pro link, and achievements after a game type is picked in the header. The second test only
 * parses an achievements JSON whose two categories share a position. The card helper builds and
 * binds view holders from the sessions adapter itself rather than reading rows from the
 * RecyclerView.
 */
package profile.ui

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import android.os.Looper
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import app.model2.LoadMoreItem
import app.profile.achievements.ProfileAchievementsFragment
import app.profile3.ProfileFragment
import app.profile3.gameTypeLayout
import app.profile3.subtitle
import app.profile4.ProfileStatsFragment
import app.util.convert.AppUtils
import backend.BackendServer
import backend.call
import backend.registerAndLogIn
import backend.waitFor
import com.zalbevio.woo.feature.container.ContainerActivity
import com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel
import com.zalbevio.woo.feature.component.statOneValue
import com.zalbevio.woo.feature.component.statSevenLayout
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import feed.SessionCardViewHolder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProfileTabsTest {

    @get:Rule val app = AppRule()

    @Test
    fun theProfilesTabsShowTheRidersSessionsStatsAndAchievements() {
        val riderToken = registerAndLogIn("rider@example.com")
        // The session time is the current clock in whole seconds, and its airs list is empty.
        call("POST", "/v1/session", riderToken,
            """{"session":{"time":${System.currentTimeMillis() / 1000},"duration":3600,"name":"Morning air","game_type":"freestyle","_airs":[]}}""")
        val rider = BackendServer.store().userByEmail("rider@example.com")!!
        registerAndLogIn("viewer@example.com")
        // The app itself is signed in as the viewer through its resolver, which must answer
        // ResolveDone, so the profile is seen by someone other than its owner.
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("viewer@example.com", "secret1", "test") })

        // The profile as a screen opens it for a rider (AppUtils.openProfile).
        val screen = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        AppUtils.openProfile(screen, rider.id)
        val container = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val profile = container.supportFragmentManager.fragments.first { it is ProfileFragment } as ProfileFragment
        val tabs = { profile.childFragmentManager.fragments }
        // The lookups by fragment type below need both the loaded profile and all three tab
        // fragments to be present.
        waitFor { profile.viewModel.profileState.value != null && tabs().size == 3 }

        // Sessions: the rider's session as a card, whose like row likes it.
        val sessions = tabs().first { it is ProfileSessionsFragment } as ProfileSessionsFragment
        waitFor { card(sessions) != null }
        assertEquals("Morning air", card(sessions)!!.binding.titleView.text.toString())
        // Its only page is the last: no load-more entry follows the card.
        assertEquals(false, sessions.sessionAdapter.items.any { it is LoadMoreItem })
        // The avatars row acts as the like control here; the wait needs both the like call in the
        // backend's log and the card's name line turned to the liked-by text.
        card(sessions)!!.binding.avatarsLayout.performClick()
        waitFor { BackendServer.store().calls.any { it.startsWith("POST /v1/like/") } && card(sessions)!!.binding.nameView.text.startsWith("Liked by") }

        // Statistics: the overall card counts the session, ridden today.
        val stats = tabs().first { it is ProfileStatsFragment } as ProfileStatsFragment
        waitFor { stats.binding.statsOverallSection.value.text.isNotEmpty() }
        // Empty texts are dropped, so the list holds just the game label and the session count.
        assertEquals(listOf("All", "1 session"), SignedInRider.texts(stats.binding.statsOverallSection.root).filter { it.isNotEmpty() })
        assertEquals("0 days", stats.binding.statsOverallView.binding.statOneValue.text.toString())
        // The Big Air card shows, its pro statistics locked: one leads to the pro unlock.
        assertTrue(stats.binding.statsBigAirLayout.isShown)
        stats.binding.statsBigAirView.binding.statSevenLayout.performClick()
        assertEquals(ProUnlockActivity::class.java.name, shadowOf(container).nextStartedActivity?.component?.className)

        // Achievements: loaded for the game type picked in the header, which counts its sessions.
        val achievements = tabs().first { it is ProfileAchievementsFragment } as ProfileAchievementsFragment
        profile.binding.gameTypeLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The picker is a dialog, so the Freestyle entry is searched for in its window's decor
        // view after the looper has shown it.
        SignedInRider.click(profile.gameTypePicker!!.dialog.window!!.decorView, "Freestyle")
        waitFor { (achievements.viewModel as ProfileAchievementsViewModel).achievementsState.value != null }
        // The one freestyle session posted above gives the count in the subtitle.
        waitFor { profile.binding.subtitle.text.toString() == "Freestyle · 1 sessions" }
        // The call log shows the achievements were fetched for the rider's id and not for the
        // signed-in viewer.
        assertTrue(BackendServer.store().calls.contains("GET /v1/user/${rider.id}/achievements"))

        // The tab bar names the pages and turns to the one tapped.
        SignedInRider.click(profile.binding.segmentedGroup, container.getString(R.string.achievements_title))
        // Achievements sit at pager index 1.
        assertEquals(1, profile.binding.viewPager.currentItem)
        // With achievements loaded, the tab shows them and not its empty-state text.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(achievements.binding.achievementsView.isShown)
        assertFalse(achievements.binding.titleText.isShown)
    }

    @Test
    fun achievementCategoriesAtTheSamePositionAreAllListed() {
        val achievements = AppUtils.parseAchievements(
            """{"badges":{"height":{"position":0,"unlocked":[{"title":"5 m"}]},"airtime":{"position":0,"unlocked":[{"title":"2 s"}]}}}""")!!
        // Both categories have position 0; two items show that neither one replaced the other.
        assertEquals(2, achievements.collectItems().size)
    }

    /**
     * Makes a holder for each adapter position in turn and binds the first one that is a
     * SessionCardViewHolder, so it does not depend on any laid-out rows. It returns null when no
     * item is a session card. Each call makes fresh holders, which is why the test calls it again
     * after every change.
     */
    private fun card(sessions: ProfileSessionsFragment): SessionCardViewHolder? {
        val adapter = sessions.sessionAdapter
        return (0 until adapter.itemCount).asSequence().mapNotNull { position ->
            (adapter.createViewHolder(sessions.binding.recyclerView, adapter.getItemViewType(position)) as? SessionCardViewHolder)
                ?.also { adapter.bindViewHolder(it, position) }
        }.firstOrNull()
    }

    companion object {
        /**
         * A single backend rule instance serves every test in the class.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }
}
