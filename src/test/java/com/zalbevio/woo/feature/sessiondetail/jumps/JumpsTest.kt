package com.zalbevio.woo.feature.sessiondetail.jumps

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.os.Looper
import app.jumps3.JumpsFragment
import app.review.breakdownLayout
import app.sydarel.JumpsDetailFragment
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import app.binding.ReportBinding2
import com.zalbevio.woo.R
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JumpsTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun jumpsBrowserListsTheSessionsJumpsDeletesOneAndShowsTheOneTapped() {
        val detail = SignedInRider.openDetail("Jumps session")

        detail.binding.breakdownLayout.performClick()
        val list = Robolectric.buildActivity(JumpsActivity::class.java, SignedInRider.opened(detail, JumpsActivity::class.java)).setup().get()
        waitFor { list.viewModel.listItems.value != null }
        assertTrue(list.supportFragmentManager.fragments.any { it is JumpsFragment })
        assertEquals(3, list.viewModel.listItems.value!!.count { it is app.model2.AirListItem })

        detail.binding.overlayFrame.performClick()
        val jump = Robolectric.buildActivity(JumpsActivity::class.java, SignedInRider.opened(detail, JumpsActivity::class.java)).setup().get()
        waitFor { jump.viewModel.selectedItem.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(jump.supportFragmentManager.fragments.any { it is JumpsDetailFragment })
        val texts = SignedInRider.texts(jump.binding.root)
        assertTrue(texts.toString(), texts.contains("Jump 1"))

        val fragment = list.supportFragmentManager.fragments.filterIsInstance<JumpsFragment>().single()
        val rows = fragment.binding.jumpsList
        assertTrue((0 until rows.childCount).map { rows.getChildAt(it) }.first { it.isLongClickable }.performLongClick())
        (fragment.jumpOptionsSheet!!.binding as ReportBinding2).secondItem.root.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        SignedInRider.click(ShadowDialog.getLatestDialog().window!!.decorView, list.getString(R.string.general_delete))
        waitFor { BackendServer.store().calls.any { it.startsWith("DELETE /v1/session/") && it.contains("/airs/") } }
    }
}
