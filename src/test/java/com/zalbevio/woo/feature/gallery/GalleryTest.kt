/*
 * Runs the spot gallery end to end under Robolectric against the test backend. It seeds two spots
 * with picture sessions, signs in, and opens a feed card's map. From the map's spot panel it opens
 * the gallery. Each screen is built from the intent the previous one started, and the main looper
 * is idled so fragments are attached before they are looked up. The gallery's paging is checked
 * through adapter item counts. Last, a spot with no sessions is opened directly to check the empty
 * message.
 */
package com.zalbevio.woo.feature.gallery

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.os.Looper
import app.feature.SpotGeneralSheet
import app.feed.FeedFragment
import app.fragment.SpotPanelFragment
import android.content.Intent
import com.zalbevio.woo.R
import app.binding.RefreshListBinding
import backend.BackendServer
import backend.registerRider
import backend.sessionWithPictureAt
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.SignedInRider.card
import com.zalbevio.woo.feature.SignedInRider.opened
import com.zalbevio.woo.feature.container.ContainerActivity
import com.zalbevio.woo.feature.main.MainActivity
import map.MapFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.DateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class GalleryTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        // A ClassRule must be a static field, hence the JvmStatic getter in the companion. The
        // backend outlives each test, so spots and riders added here stay in its store.
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun theSpotsGalleryShowsThePicturesOfTheSessionsRiddenThere() {
        val spotId = BackendServer.store().addSpot("Tarifa", "Spain", "ES", "Europe", 36.01, -5.6)
        // This spot's session must not appear in the gallery; only sessions at the first spot
        // count.
        val elsewhere = BackendServer.store().addSpot("Dakhla", "Morocco", "MA", "Africa", 23.7, -15.9)
        // The returned session is kept so that its feed card can be found and clicked.
        val hugo = sessionWithPictureAt(registerRider("Hugo"), spotId, 11.0)
        val jana = registerRider("Jana")
        sessionWithPictureAt(jana, spotId, 9.0)
        sessionWithPictureAt(registerRider("Otto"), elsewhere, 7.0)
        SignedInRider.signIn()

        // A feed card of a session at the spot opens its map; the spot panel's gallery preview opens the gallery.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val feed = main.supportFragmentManager.fragments.filterIsInstance<FeedFragment>().single()
        // The feed loads asynchronously, so the test polls until this session's card is bound
        // before clicking its footer.
        waitFor { card(feed, hugo) != null }
        card(feed, hugo)!!.binding.footerFrame.performClick()
        // opened() hands back the intent the click started, so the container is launched as the
        // app would launch it.
        val container = Robolectric.buildActivity(ContainerActivity::class.java, opened(main, ContainerActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The panel is a child of the map fragment. single() fails the test if either fragment is
        // missing or duplicated.
        val panel = container.supportFragmentManager.fragments.filterIsInstance<MapFragment>().single().childFragmentManager.fragments.filterIsInstance<SpotPanelFragment>().single()
        // This is a lambda rather than a value because the sheet may not be attached yet; each
        // poll looks it up again.
        val general = { panel.childFragmentManager.fragments.filterIsInstance<SpotGeneralSheet>().singleOrNull() }
        waitFor { general()?.spotData != null }
        // These are added after the panel has its spot data and before the gallery opens, bringing
        // the spot to 1 + 1 + 15 = 17 pictures, more than one page.
        repeat(15) { sessionWithPictureAt(jana, spotId, 5.0) }
        general()!!.binding.galleryPreview.performClick()
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, opened(container, GalleryActivity::class.java)).setup().get()
        val list = gallery.binding<RefreshListBinding>().list
        // A page of 15 of the 17 pictures and the loader, whose showing loads the rest.
        waitFor { list.adapter?.itemCount == 16 }
        // Collecting the shown rows brings the loader on screen, which requests the next page. Its
        // 2 pictures replace the loader, giving 17.
        SignedInRider.shown(list)
        waitFor { list.adapter?.itemCount == 17 }
        // Their sessions were ridden today
        assertTrue(SignedInRider.shown(list).contains(DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date())))
        // The filter and the set collapse the many rows per rider. The rider whose session is at
        // the other spot must be absent.
        assertEquals(setOf("Hugo Kiter", "Jana Kiter"), SignedInRider.shown(list).filter { it.endsWith(" Kiter") }.toSet())

        // A spot without pictures says so.
        val empty = Intent(container, GalleryActivity::class.java).putExtra("spot_id", BackendServer.store().addSpot("Leucate", "France", "FR", "Europe", 42.9, 3.0))
        val bare = Robolectric.buildActivity(GalleryActivity::class.java, empty).setup().get()
        waitFor { SignedInRider.shown(bare.binding<RefreshListBinding>().list).contains(bare.getString(R.string.gallery_empty_description)) }
    }
}
