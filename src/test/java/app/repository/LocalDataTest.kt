/*
 * Checks that drafts and list filters outlive the objects that wrote them. restart() closes the
 * persistent database, stops Koin and builds a new WooSportsApplication on the old base context,
 * so the same files are opened again. The draft tests save through DraftSessionSaver and read back
 * through the DAO, either after a restart or directly. The filter test sets filters through one
 * MainActivity's feed and leaderboard view models and reads them from a second activity's new
 * ones.
 */
package app.repository

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import android.app.Application
import android.content.Context
import android.os.Looper
import app.competition.DraftSessionSaver
import app.di.AppComponent2
import app.draft.dao.findAll
import app.feed.FeedFragment
import app.leaderboard.LeaderboardFragment
import app.model.Gps
import app.model.Point2
import app.model.Ride
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.FilterTargetType
import com.zalbevio.woo.data.model.Gender
import com.zalbevio.woo.data.repository.local.PersistentDatabase
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.WooSportsApplication
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.ride.RideSessionType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import permissions.RouteStatsCalculator

/** The app's local data outlives its screens and the app itself: the drafts database and the filters each list keeps. */
@RunWith(RobolectricTestRunner::class)
class LocalDataTest {

    @get:Rule val appRule = AppRule()
    @get:Rule val backend = BackendRule()

    /**
     * A var because restart() swaps in the new Application; component() and drafts() read it on
     * each call, so after a restart they reach the new graph.
     */
    private var app: Application = RuntimeEnvironment.getApplication()

    private fun component() = (app as WooSportsApplication).generatedComponent() as AppComponent2

    /**
     * Looked up on each call through component(), so it always follows the current app.
     */
    private fun drafts() = component().draftRepositoryProvider.get() as DraftRepository

    /** Ends the app as the phone does (its database closed, its Koin stopped) and starts it again on the same files. */
    private fun restart() {
        (component().persistentDatabaseProvider.get() as PersistentDatabase).close()
        // Stops the old Koin so the new app's onCreate can start its own; Koin refuses to start
        // twice.
        stopKoin()
        // Reuses the old base context, so the new app opens the same database and preference
        // files.
        val base = app.baseContext
        app = WooSportsApplication()
        // Application.attach is not public; calling it by reflection gives the app its base
        // context before onCreate, as the system does.
        Application::class.java.getDeclaredMethod("attach", Context::class.java).apply { isAccessible = true }.invoke(app, base)
        app.onCreate()
    }

    @Test
    fun aSavedDraftIsReadBackAfterARestartAndStaysDeleted() {
        // An hour ago, so the 1_800_000 ms ride (30 minutes) ends in the past.
        val start = System.currentTimeMillis() - 3_600_000
        runBlocking {
            DraftSessionSaver(drafts()).saveSession(Ride(start, start + 1_800_000, RideSessionType.values().first { it.isGpsOnly }, false, false, false),
                Gps(9f, 5f, 1200f, listOf(Point2(start, 52.1, 4.2, 1.0, 5f, 90f, 5f, 5f), Point2(start + 60_000, 52.11, 4.21, 1.0, 9f, 90f, 5f, 5f))))
        }
        restart()
        // single() also checks that exactly one draft was written.
        val saved = runBlocking { drafts().draftDao.findAll() }.single()
        // recordedAt is in seconds: the start in milliseconds divided by 1000.
        assertEquals(start / 1000, saved.draft.recordedAt)
        assertEquals(1800L, saved.draft.duration)
        // Sorted, because the order the points come back in is not part of the check.
        assertEquals(listOf(52.1, 52.11), saved.gps!!.points.map { it.latitude }.sorted())

        // Deletes and then restarts, so the count below is read from the files after a fresh open.
        runBlocking { drafts().deleteDraftById(saved.draft.id!!) }
        restart()
        assertEquals(0, runBlocking { drafts().draftDao.findAll() }.size)
    }

    @Test
    fun aTrackWhosePointsCarryNoSpeedIsSavedWithItsDistanceAndNoSpeed() {
        val start = System.currentTimeMillis() - 3_600_000
        // Both points carry null speeds; RouteStatsCalculator answers a nullable Gps, hence the
        // !!.
        val gps = RouteStatsCalculator(listOf(Point2(start, 52.1, 4.2, 1.0, null, 90f, 5f, 5f), Point2(start + 60_000, 52.11, 4.21, 1.0, null, 90f, 5f, 5f)))!!
        runBlocking {
            DraftSessionSaver(drafts()).saveSession(Ride(start, start + 1_800_000, RideSessionType.values().first { it.isGpsOnly }, false, false, false), gps)
        }
        val saved = runBlocking { drafts().draftDao.findAll() }.single().gps!!.gps
        // With no speeds on the points, the stored average and maximum are both 0.
        assertEquals(listOf(0f, 0f), listOf(saved.averageSpeed, saved.maxSpeed))
        // Distance comes from the coordinates: 0.01° north and 0.01° east at 52° N is about 1.3
        // km, and the check allows 20 m either side of 1320.
        assertEquals(1320f, saved.totalDistance, 20f)
    }

    @Test
    fun theFeedsAndTheLeaderboardsFiltersAreReadBackWhenTheirScreensOpenAgain() {
        // Signs in through the app's own steps before the main screen opens.
        SignedInRider.signIn()
        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the Gender argument is read back below; every other filter stays null.
        first.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single().viewModel
            .applyFilters(null, null, null, Gender.Female, null, null, null, null)
        // Switching tabs creates the leaderboard fragment, and idling runs that transaction.
        first.selectMenuItem(R.id.menu_leaderboard)
        shadowOf(Looper.getMainLooper()).idle()
        first.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single().viewModel
            .applyFilters(FilterTargetType.COMMUNITY, null, null, null, Gender.Male, null, null, null, null)

        // A second activity brings new fragments and new view models, so the genders read here
        // come from what was stored.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Gender.Female, again.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single().viewModel.gender)
        again.selectMenuItem(R.id.menu_leaderboard)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Gender.Male, again.supportFragmentManager.fragments.filterIsInstance<LeaderboardFragment>().single().viewModel.gender)
    }
}
