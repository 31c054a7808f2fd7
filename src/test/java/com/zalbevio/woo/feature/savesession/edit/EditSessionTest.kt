package com.zalbevio.woo.feature.savesession.edit

import android.os.Looper
import app.binding.FormBinding
import app.detail.session.DetailSessionFragment
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.component.rightFirstAction
import com.zalbevio.woo.feature.sessiondetail.SignedInRider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import app.session.state.SavedState
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class EditSessionTest {

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = SignedInRider.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = BackendServer.stop()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun editSessionOpensTheSessionInTheEditorAndAsksBeforeDiscarding() {
        val detail = SignedInRider.openDetail("Edit session")
        (detail.binding.toolbarView.binding as FormBinding).rightFirstAction.performClick()
        detail.sessionActions.binding.secondRow.root.performClick()
        val edit = Robolectric.buildActivity(EditSessionActivity::class.java, SignedInRider.opened(detail, EditSessionActivity::class.java)).setup().get()
        assertTrue(SignedInRider.waitFor { edit.supportFragmentManager.fragments.any { it is DetailSessionFragment } })
        assertTrue(BackendServer.store().calls.count { it.startsWith("GET /v1/session/") } >= 2)
        assertEquals("Edit session", ((edit.viewModel as SaveSessionsViewModel).session as SavedState).session.name)

        edit.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(edit.isFinishing)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        val texts = SignedInRider.texts(dialog.window!!.decorView)
        assertTrue(texts.toString(), texts.contains(edit.getString(R.string.edit_session_discard_title)))
    }
}
