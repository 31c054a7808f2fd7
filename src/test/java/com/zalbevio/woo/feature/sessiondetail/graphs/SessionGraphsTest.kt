package com.zalbevio.woo.feature.sessiondetail.graphs

import backend.waitFor
import app.model2.Graph
import app.review.graphsLayout
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionGraphsTest {

    companion object {
        @JvmStatic @BeforeClass fun startBackend() = SignedInRider.startBackend()
        @JvmStatic @AfterClass fun stopBackend() = BackendServer.stop()
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun graphsShowTheSessionsGraphBlocks() {
        val detail = SignedInRider.openDetail("Graphs session")
        detail.binding.graphsLayout.performClick()
        val graphs = Robolectric.buildActivity(SessionGraphsActivity::class.java, SignedInRider.opened(detail, SessionGraphsActivity::class.java)).setup().get()
        waitFor { graphs.adapter.items.isNotEmpty() }
        val shown = graphs.adapter.items.filterIsInstance<Graph>()
        assertEquals(listOf("Jumps", "Speed"), shown.map { it.title })
        assertEquals("3 jumps, highest 7.5 m", shown[0].description)
    }
}
