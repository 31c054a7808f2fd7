/*
 * Opens the graphs screen from a session detail made by openDetail and checks the graph blocks
 * held by its adapter. Only items of type Graph are compared, so other adapter items are ignored.
 * The titles must be Jumps then Speed in that order, and the first block's description must
 * summarise the session's jumps as shown.
 */
package com.zalbevio.woo.feature.sessiondetail.graphs

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import app.model2.Graph
import app.review.graphsLayout
import com.zalbevio.woo.feature.SignedInRider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionGraphsTest {

    @get:Rule val app = AppRule(firebase = false)

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun graphsShowTheSessionsGraphBlocks() {
        val detail = SignedInRider.openDetail("Graphs session")
        detail.binding.graphsLayout.performClick()
        val graphs = Robolectric.buildActivity(SessionGraphsActivity::class.java, SignedInRider.opened(detail, SessionGraphsActivity::class.java)).setup().get()
        // The adapter fills asynchronously, so the checks wait until it holds any items.
        waitFor { graphs.adapter.items.isNotEmpty() }
        val shown = graphs.adapter.items.filterIsInstance<Graph>()
        assertEquals(listOf("Jumps", "Speed"), shown.map { it.title })
        assertEquals("3 jumps, highest 7.5 m", shown[0].description)
    }
}
