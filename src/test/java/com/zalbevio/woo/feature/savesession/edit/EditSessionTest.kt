/*
 * Drives the session editor under Robolectric against the test backend. A rider opens a session's
 * detail, taps the toolbar's first right action and then the second row of the actions sheet, and
 * the editor is built from the intent the detail started. The first test checks that the editor
 * loads the session into its view model and asks before discarding it on back. The second changes
 * the name in the editor's form, submits it and reads the new name back from the backend.
 */
package com.zalbevio.woo.feature.savesession.edit

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import android.os.Looper
import app.binding.FormBinding
import app.detail.session.DetailSessionFragment
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.SignedInRider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.session.state.SavedState
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.call
import backend.registerAndLogIn
import backend.waitFor
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

@RunWith(RobolectricTestRunner::class)
class EditSessionTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        // JUnit needs a class rule to be a public static member, so it sits in the companion with
        // @JvmStatic and @get: so that the getter is what JUnit sees; the backend then runs once
        // around the whole class.
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun editSessionOpensTheSessionInTheEditorAndAsksBeforeDiscarding() {
        val detail = SignedInRider.openDetail("Edit session")
        (detail.binding.toolbarView.binding as FormBinding).rightFirstAction.performClick()
        detail.sessionActions.binding.secondRow.root.performClick()
        // Robolectric does not launch the activity the detail asked for, so the editor is built
        // from that intent; setup() takes it through create, start and resume.
        val edit = Robolectric.buildActivity(EditSessionActivity::class.java, SignedInRider.opened(detail, EditSessionActivity::class.java)).setup().get()
        // The form fragment is added asynchronously, so the wait keeps the view model lookup below
        // from running too early.
        waitFor { edit.supportFragmentManager.fragments.any { it is DetailSessionFragment } }
        // The count covers every call the store has logged, and the view model is read only after
        // at least two session reads.
        waitFor { BackendServer.store().calls.count { it.startsWith("GET /v1/session/") } >= 2 }
        // The cast passes only once the view model's session is in the saved state; the name must
        // be the one openDetail was given.
        assertEquals("Edit session", ((edit.viewModel as SaveSessionsViewModel).session as SavedState).session.name)

        // Back on a loaded session must leave the editor open and show a dialog; idling the main
        // looper lets that dialog be posted before Robolectric's latest-dialog lookup.
        edit.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(edit.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        val texts = SignedInRider.texts(dialog.window!!.decorView)
        // The dialog's texts become the assertion message, so a failure shows what the dialog did
        // hold.
        assertTrue(texts.toString(), texts.contains(edit.getString(R.string.edit_session_discard_title)))
    }

    @Test
    fun aNameEditedInTheEditorAndSavedReachesTheBackend() {
        // A session ridden at a spot on a kite of the rider's quiver, as the draft screen saves them.
        val token = registerAndLogIn("editor@example.com")
        // The spot goes straight into the store rather than through the API, and its id is passed
        // into the session below as the spotId string.
        val spot = BackendServer.store().addSpot("Home Beach", "Netherlands", "NL", "Europe", 52.0, 4.3)
        // Each call's id feeds the next: the brand id goes into the model, both go into the quiver
        // record, and the record's id becomes the session's quiver_record_id.
        val brand = call("POST", "/v1/quiver/add_brand", token, """{"name":"Fly"}""").get("id").asInt
        val model = call("POST", "/v1/quiver/add_model", token, """{"quiver_brand_id":$brand,"name":"Air"}""").get("id").asInt
        val kite = call("POST", "/v1/quiver/add_record", token, """{"quiver_brand_id":$brand,"quiver_model_id":$model,"size":9}""").get("id").asInt
        val sessionId = call("POST", "/v1/session", token,
            """{"session":{"name":"Old name","game_type":"big_air","time":1700000000,"duration":3600,"_airs":[],"spotId":"$spot","quiver_record_id":$kite,"board_type":"twintip"}}""")
            .getAsJsonObject("_id").get("\$id").asString
        // Signs the app itself in as the same rider through the Koin-provided resolver, blocking
        // until it completes; the token above is used only for direct backend calls.
        assertEquals(ResolveDone, runBlocking { GlobalContext.get().get<ResultResolver>().resolve("editor@example.com", "secret1", "test") })

        // From the feed's card to the session's detail, whose actions' edit row opens the editor.
        val detail = SignedInRider.detail(sessionId)
        (detail.binding.toolbarView.binding as FormBinding).rightFirstAction.performClick()
        detail.sessionActions.binding.secondRow.root.performClick()
        val edit = Robolectric.buildActivity(EditSessionActivity::class.java, SignedInRider.opened(detail, EditSessionActivity::class.java)).setup().get()
        waitFor { edit.supportFragmentManager.fragments.any { it is DetailSessionFragment } }
        val editor = edit.supportFragmentManager.fragments.first { it is DetailSessionFragment } as DetailSessionFragment
        // The form fills only after the session has loaded, so typing before the old name appears
        // could be overwritten by the load.
        waitFor { editor.binding.descriptionInput.text.toString() == "Old name" }
        editor.binding.descriptionInput.setText("New name")
        editor.binding.submitButton.performClick()
        // A lambda, so each poll of waitFor reads the backend afresh; the session sits at index 0
        // of the response's items array.
        val name = { call("GET", "/v1/session/$sessionId", token, null).getAsJsonArray("items")[0].asJsonObject.get("name").asString }
        waitFor { name() == "New name" }
        // Saved, the editor closes with the result that makes the session's detail reload it.
        waitFor { edit.isFinishing }
        // The result code is read through the activity's shadow, because nothing here receives the
        // finished editor's result.
        assertEquals(1001, shadowOf(edit).resultCode)
    }
}
