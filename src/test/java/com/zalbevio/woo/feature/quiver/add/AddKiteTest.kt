/*
 * Drives adding two kites to the quiver end to end under Robolectric, against the backend that
 * BackendRule serves. Each screen is built by hand from the intent the previous one launched for a
 * result, and each result is handed back with receiveResult, because Robolectric does not carry
 * results between activities by itself. The first kite's brand and model are typed in after
 * choosing the picker's add-new row. The second kite reuses them from the catalogue that the first
 * one filled. The test ends by checking the backend's stored quiver and a newly opened quiver
 * screen.
 */
package com.zalbevio.woo.feature.quiver.add

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.quiver.selectkite.SearchKey
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.quiver.QuiverActivity
import com.zalbevio.woo.feature.quiver.QuiverKites
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyActivity
import com.zalbevio.woo.feature.quiver.selectkiteproperty.binding
import com.zalbevio.woo.feature.SignedInRider as Screen
import org.junit.Assert.assertEquals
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
class AddKiteTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        // Each test starts as the signed-in rider. The backend lookup by SignedInRider.EMAIL at
        // the end relies on this.
        SignedInRider.signIn()
    }

    /** Opens the screen [from] started for [requestCode], checked to be [screen]. */
    private fun <T : Activity> follow(from: Activity, screen: Class<T>, requestCode: Int): Pair<T, Intent> {
        // nextStartedActivityForResult pops the latest launch, so each call consumes one. Two
        // follows in a row therefore see two different launches.
        val started = shadowOf(from).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component?.className)
        assertEquals(requestCode, started.requestCode)
        // The screen is built from the exact intent that was launched, so extras such as
        // property_type reach it as the caller set them. The intent is also returned because
        // receiveResult needs it to match the request.
        return Robolectric.buildActivity(screen, started.intent).setup().visible().get() to started.intent
    }

    /** Taps the picker's row that shows [text] and hands the picker's answer back to the add screen. */
    private fun pick(add: AddKiteActivity, picker: SelectKitePropertyActivity, request: Intent, text: String) {
        val list = picker.binding<app.binding.SelectKiteBinding>().recyclerView
        // The picker's rows appear asynchronously, so the test waits until a laid-out row shows
        // the text before clicking it.
        waitFor { Screen.texts(QuiverKites.laidOut(list)).contains(text) }
        Screen.click(list, text)
        // Picking a row must close the picker. Its result code and data are then fed to the add
        // screen as though the picker had returned.
        assertTrue(picker.isFinishing)
        shadowOf(add).receiveResult(request, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    }

    @Test
    fun twoKitesAddedThroughTheBrandAndModelPickersShowInTheQuiver() {
        // As the profile's quiver row opens it.
        val quiver = Robolectric.buildActivity(QuiverActivity::class.java, Intent(RuntimeEnvironment.getApplication(), QuiverActivity::class.java)).setup().visible().get()

        // The first kite: its brand is not in the catalogue yet, so the rider adds it (and its model) from the brand picker.
        quiver.requireBinding().actionButton.performClick()
        // The add screen must be launched for request code 1013. The second kite checks for the
        // same code.
        val (first, firstRequest) = follow(quiver, AddKiteActivity::class.java, 1013)
        first.requireBinding().brandField.performClick()
        val (brands, brandsRequest) = follow(first, SelectKitePropertyActivity::class.java, 1014)
        assertEquals(SearchKey.BRAND, brandsRequest.getSerializableExtra("property_type"))
        // Choosing the add-new row instead of an existing brand leaves the brand and model to be
        // typed as free text below.
        pick(first, brands, brandsRequest, first.getString(R.string.quiver_add_new_brand))
        with(first.requireBinding()) {
            brandInput.setText("North")
            modelInput.setText("Orbit")
            sizeInput.setText("9")
            yearInput.setText("2023")
            saveButton.performClick()
        }
        // Saving finishes asynchronously. Only after the add screen is finishing does it hold the
        // result to hand back to the quiver.
        waitFor { first.isFinishing }
        shadowOf(quiver).receiveResult(firstRequest, shadowOf(first).resultCode, shadowOf(first).resultIntent)
        // The new brand and model went in as a suggestion, which the quiver confirms.
        shadowOf(Looper.getMainLooper()).idle()
        val confirmation = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(Screen.texts(confirmation).contains(quiver.getString(R.string.quiver_property_submitted_title)))
        // Closing the dialog with OK leaves the quiver ready for the second add.
        Screen.click(confirmation, quiver.getString(R.string.general_ok))

        // The second: brand and model picked from the catalogue the first one filled.
        quiver.requireBinding().actionButton.performClick()
        val (second, secondRequest) = follow(quiver, AddKiteActivity::class.java, 1013)
        second.requireBinding().brandField.performClick()
        val (brandPicker, brandRequest) = follow(second, SelectKitePropertyActivity::class.java, 1014)
        pick(second, brandPicker, brandRequest, "North")
        second.requireBinding().modelField.performClick()
        val (modelPicker, modelRequest) = follow(second, SelectKitePropertyActivity::class.java, 1015)
        assertEquals(SearchKey.MODEL, modelRequest.getSerializableExtra("property_type"))
        pick(second, modelPicker, modelRequest, "Orbit")
        with(second.requireBinding()) {
            sizeInput.setText("12")
            saveButton.performClick()
        }
        waitFor { second.isFinishing }
        // Unlike the first kite, this result code is checked: a kite saved from catalogue picks
        // must return 1050. That same code is forwarded to the quiver.
        assertEquals(1050, shadowOf(second).resultCode)
        shadowOf(quiver).receiveResult(secondRequest, 1050, shadowOf(second).resultIntent)
        // The quiver row names the new kite by its brand and model separated by a space.
        waitFor { Screen.texts(QuiverKites.laidOut(quiver.requireBinding().recyclerView)).any { "North Orbit" in it } }

        // The stored quiver keeps the order in which kites were added: sizes 9 then 12.
        val kites = BackendServer.store().userByEmail(SignedInRider.EMAIL).quiver
        assertEquals(listOf(9f, 12f), kites.map { it["size"].asFloat })
        // Both kites share one model name, so the set has a single entry.
        assertEquals(setOf("Orbit"), kites.map { it["quiver_model"].asString }.toSet())
        // Both show when the rider comes back to the quiver.
        val again = Robolectric.buildActivity(QuiverActivity::class.java, Intent(RuntimeEnvironment.getApplication(), QuiverActivity::class.java)).setup().visible().get()
        // A fresh quiver screen, loading from the backend, must list two rows with that brand and
        // model.
        waitFor { Screen.texts(QuiverKites.laidOut(again.requireBinding().recyclerView)).count { "North Orbit" in it } == 2 }
    }
}
