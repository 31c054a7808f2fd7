/*
 * Tests the spot map end to end under Robolectric. It seeds a spot at Tarifa, a rider Hugo with a
 * pictured session there, and the signed-in rider. It then follows a feed card's footer into the
 * container screen's map and checks the spot panel's header, its General sheet and gallery link,
 * its leaderboard page, its view being rebuilt, and a live rider's marker whose tap opens a sheet.
 * One backend rule serves the whole class, while the app rule is renewed for each test. Screens
 * load asynchronously, so each step idles the main looper or polls with waitFor before it reads a
 * view.
 */
package map

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.os.Looper
import app.feature.SpotGeneralSheet
import app.fragment.SpotPanelFragment
import app.feed.FeedFragment
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.SignedInRider.card
import backend.BackendServer
import backend.call
import maprenderer.StandInMapFragment
import backend.registerRider
import backend.sessionWithPictureAt
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.SignedInRider.shown
import com.zalbevio.woo.feature.container.ContainerActivity
import com.zalbevio.woo.feature.gallery.GalleryActivity
import com.google.android.gms.maps.model.LatLng
import leaderboardui.SpotPanelLeaderboardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpotMapTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun theMapOpenedForASpotShowsItsPanelWithItsThroneGalleryAndLeaderboardAndItsLiveRiders() {
        val spotId = BackendServer.store().addSpot("Tarifa", "Spain", "ES", "Europe", 36.01, -5.6)
        val hugo = registerRider("Hugo")
        sessionWithPictureAt(hugo, spotId, 11.0)
        SignedInRider.signIn()

        // A session's card in the feed opens the map for its spot.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the posted fragment work, so the feed fragment exists before it is looked up by
        // type.
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
        waitFor { card(feed) != null }
        // Under Robolectric the click only records the intent it starts; the next lines build the
        // container activity from that intent by hand.
        card(feed)!!.binding.footerFrame.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component?.className)
        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val map = container.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single()
        val panel = map.childFragmentManager.fragments.filterIsInstance<SpotPanelFragment>().single()
        // The panel's fields fill only once the spot has loaded, so the name is awaited while the
        // place is asserted after it.
        waitFor { panel.binding.nameView.text.toString() == "Tarifa" }
        assertTrue("Spain" in panel.binding.placeView.text)

        // General: the spot's throne holds its best rider; its gallery preview opens the spot's gallery.
        waitFor { panel.childFragmentManager.fragments.any { it is SpotGeneralSheet } }
        val general = panel.childFragmentManager.fragments.filterIsInstance<SpotGeneralSheet>().single()
        // Hugo has the only session at this spot, so he is the rider the sheet must show.
        waitFor { shown(general.binding.root).any { "Hugo" in it } }
        general.binding.galleryPreview.performClick()
        val gallery = shadowOf(container).nextStartedActivity
        assertEquals(GalleryActivity::class.java.name, gallery.component?.className)
        assertEquals(spotId, gallery.getStringExtra("spot_id"))

        // Leaderboard: the spot's riders ranked, which the General tab's ranks lead to.
        general.binding.valueText1.performClick()
        // Pager index 2 is the page the tapped rank value turns to.
        assertEquals(2, panel.binding.viewPager.currentItem)
        panel.binding.filterSegmentGroup.getChildAt(2).performClick()
        // The leaderboard fragment is awaited rather than assumed, since it is created only after
        // the segment tap.
        waitFor { panel.childFragmentManager.fragments.any { it is SpotPanelLeaderboardFragment } }
        val leaderboard = panel.childFragmentManager.fragments.filterIsInstance<SpotPanelLeaderboardFragment>().single()
        waitFor { shown(leaderboard.binding.recyclerView).any { "Hugo" in it } }

        // The panel's view made anew (detached and attached again) shows its tabs again.
        map.childFragmentManager.beginTransaction().detach(panel).commitNow()
        map.childFragmentManager.beginTransaction().attach(panel).commitNow()
        panel.binding.filterSegmentGroup.getChildAt(2).performClick()
        waitFor { shown(panel.binding.viewPager).any { "Hugo" in it } }

        // Live: a rider out at the spot has a marker; a tap on it opens the rider's sheet. The map takes the tap once it shows its spots.
        call("GET", "/v1/live/session?spot_id=$spotId&game_type=big_air", hugo, null)
        val rendered = StandInMapFragment.maps.last()
        // The spot's own marker sits at the coordinates given to addSpot above, 36.01 and -5.6.
        waitFor { rendered.markers.any { it.position == LatLng(36.01, -5.6) } }
        map.binding.z.performClick()
        waitFor { rendered.markers.any { it.title == "Hugo Kiter" } }
        assertTrue(rendered.tap(rendered.markers.first { it.title == "Hugo Kiter" }))
        assertTrue(map.dialogDelegate!!.secondary.isShowing)
    }
}
