/*
 * Checks the quiver screen against kites added on the backend. Long-pressing a row opens a status
 * sheet: retiring a kite moves it under a retired section, and deleting one (confirmed twice)
 * removes it. Opened from the session hub as a picker, the quiver leaves out retired and deleted
 * kites and returns the picked kite as its result. A second test makes the backend refuse an
 * update and checks that the error shows and the kite stays put. Lists are laid out again after
 * every change so their new rows exist as views.
 */
package com.zalbevio.woo.feature.quiver

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.quiver4.QuiverKite
import app.binding.BeaconBinding
import app.profile3.shareButton
import com.zalbevio.woo.feature.beacon.BeaconActivity
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.SignedInRider as Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class QuiverTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    private fun open(intent: Intent): QuiverActivity {
        val quiver = Robolectric.buildActivity(QuiverActivity::class.java, intent).setup().visible().get()
        // The test waits until the adapter has rows and loading is no longer true. A null loading
        // value also passes.
        waitFor { quiver.kiteAdapter.itemCount > 0 && quiver.viewModel.loading.value != true }
        return quiver
    }

    /** Long-presses the row that shows [text], as a rider does to change the kite's status. */
    private fun longPress(view: View, text: String) {
        // The search starts at the first text view whose text contains `text`. If none matches,
        // the error lists every text on screen.
        var target: View? = find(view, text) ?: throw AssertionError("Nothing shows \"$text\": ${Screen.texts(view)}")
        // From that text the loop climbs through the parents until one handles the long press.
        // Text views themselves usually do not handle it.
        while (target != null && !target.performLongClick()) target = target.parent as? View
        // Reaching the top with no taker fails the test here.
        checkNotNull(target) { "Nothing takes a long press on \"$text\"" }
    }

    /**
     * The search is depth-first in child order and answers the first text view whose text contains
     * `text`, or null.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString().contains(text) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun theQuiverListsTheKitesRetiresOneDeletesOneAndHandsOneBackInSelectMode() {
        // The kites are added on the backend through the rider's own login, so the quiver must
        // fetch them.
        val orbit = QuiverKites.add("North", "Orbit", 9f)
        val rebel = QuiverKites.add("Duotone", "Rebel", 12f)
        QuiverKites.add("Core", "XR", 10f)
        val rider = BackendServer.store().userByEmail(SignedInRider.EMAIL)

        // As the rider's own profile's quiver row opens it.
        val profile = QuiverKites.ownProfile()
        // On the rider's own profile, `shareButton` is the control that opens the quiver.
        profile.binding.shareButton.performClick()
        val quiver = open(Screen.opened(profile.requireActivity(), QuiverActivity::class.java))
        val list = QuiverKites.laidOut(quiver.requireBinding().recyclerView)
        val shown = Screen.texts(list).joinToString("|")
        assertTrue(shown, listOf("North Orbit", "Duotone Rebel", "Core XR").all { it in shown })

        longPress(list, "North Orbit")
        shadowOf(Looper.getMainLooper()).idle()
        Screen.click(ShadowDialog.getLatestDialog().window!!.decorView, quiver.getString(R.string.sheet_kite_status_retired))
        // The backend must record status 0 for the retired kite. The list must then show the
        // retired section heading.
        waitFor { rider.quiver.first { it["id"].asInt == orbit }["status"].asInt == 0 }
        waitFor { Screen.texts(QuiverKites.laidOut(list)).contains(quiver.getString(R.string.quiver_section_retired_kites)) }

        longPress(QuiverKites.laidOut(list), "Duotone Rebel")
        shadowOf(Looper.getMainLooper()).idle()
        Screen.click(ShadowDialog.getLatestDialog().window!!.decorView, quiver.getString(R.string.general_delete))
        shadowOf(Looper.getMainLooper()).idle()
        // Delete appears twice, first in the sheet and then in the confirmation dialog, and both
        // carry the same label.
        Screen.click(ShadowDialog.getLatestDialog().window!!.decorView, quiver.getString(R.string.general_delete))
        // The deleted kite's backend status becomes 5, and its row must then leave the list.
        waitFor { rider.quiver.first { it["id"].asInt == rebel }["status"].asInt == 5 }
        waitFor { Screen.texts(QuiverKites.laidOut(list)).none { "Duotone Rebel" in it } }

        // As the session hub's kite row opens it, to pick the session's kite: retired kites are not offered.
        val hub = Robolectric.buildActivity(BeaconActivity::class.java).setup().get()
        (hub.binding as BeaconBinding).distanceText.performClick()
        val picker = open(Screen.opened(hub, QuiverActivity::class.java))
        val offered = Screen.texts(QuiverKites.laidOut(picker.requireBinding().recyclerView)).joinToString("|")
        // The picker must offer neither the retired kite nor the deleted one.
        assertFalse(offered, "North Orbit" in offered || "Duotone Rebel" in offered)
        Screen.click(picker.requireBinding().recyclerView, Screen.texts(picker.requireBinding().recyclerView).first { "Core XR" in it })
        assertTrue(picker.isFinishing)
        // Picking a kite finishes the picker with result code 1050 and the picked kite in the
        // `result_kite` extra.
        assertEquals(1050, shadowOf(picker).resultCode)
        assertEquals("XR", shadowOf(picker).resultIntent.getParcelableExtra<QuiverKite>("result_kite")!!.getModelName())
    }

    @Test
    fun aStatusChangeTheBackendRefusesShowsItsErrorAndTheKiteStaysWhereItWas() {
        val orbit = QuiverKites.add("North", "Orbit", 9f)
        val quiver = open(Intent(RuntimeEnvironment.getApplication(), QuiverActivity::class.java))
        // The kite is gone from the backend meanwhile, so the update is answered 404.
        BackendServer.store().userByEmail(SignedInRider.EMAIL).quiver.removeIf { it["id"].asInt == orbit }
        val list = QuiverKites.laidOut(quiver.requireBinding().recyclerView)
        longPress(list, "North Orbit")
        shadowOf(Looper.getMainLooper()).idle()
        Screen.click(ShadowDialog.getLatestDialog().window!!.decorView, quiver.getString(R.string.sheet_kite_status_retired))
        // The backend's error text must appear somewhere in the window.
        waitFor { Screen.texts(quiver.window.decorView).any { "No such kite" in it } }
        // The retired heading must stay absent, so the refused change did not move the kite.
        assertFalse(Screen.texts(QuiverKites.laidOut(list)).contains(quiver.getString(R.string.quiver_section_retired_kites)))
    }
}
