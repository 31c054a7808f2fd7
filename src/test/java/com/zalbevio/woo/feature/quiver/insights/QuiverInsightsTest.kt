package com.zalbevio.woo.feature.quiver.insights

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.prounlock.ProUnlockActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class QuiverInsightsTest {

    @Before
    fun startBackend() {
        System.setProperty("woo.api.base", BackendServer.start(0))
        SignedInRider.signIn()
    }

    @After
    fun stopBackend() {
        BackendServer.stop()
        System.clearProperty("woo.api.base")
        stopKoin()
    }

    @Test
    fun anUnpaidRiderSeesTheInsightsLockedAndTheLockOpensTheProUnlock() {
        // As the profile's insights row opens it; billing answers unpaid.
        val intent = Intent(RuntimeEnvironment.getApplication(), QuiverInsightsActivity::class.java)
        val insights = Robolectric.buildActivity(QuiverInsightsActivity::class.java, intent).setup().visible().get()
        SignedInRider.await { BackendServer.store().calls.any { it.startsWith("GET /v1/quiver/insights") } && insights.viewModel.isLoading.value != true }

        val binding = insights.requireBinding()
        assertTrue(binding.chart1.findViewById<View>(R.id.skeleton).visibility == View.VISIBLE)
        assertTrue(binding.button1.visibility == View.VISIBLE)
        binding.button1.performClick()
        assertEquals(ProUnlockActivity::class.java.name, shadowOf(insights).nextStartedActivity.component?.className)
    }
}
