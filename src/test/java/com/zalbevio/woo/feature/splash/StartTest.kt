package com.zalbevio.woo.feature.splash

import org.junit.Rule
import backend.AppRule
import android.os.Looper
import app.feed.FeedFragment
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.onboarding.OnboardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule val app = AppRule(firebase = false)

    @Test
    fun firstStartGoesFromTheSplashThroughOnboardingToTheFeed() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash reads the stored session (none on a first start) before it leads on.
        val end = System.currentTimeMillis() + 5000
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val onboardingIntent = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboardingIntent.component?.className)

        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, onboardingIntent).setup().get()
        onboarding.requireBinding().skipButton.performClick()
        val mainIntent = shadowOf(onboarding).nextStartedActivity
        assertEquals(MainActivity::class.java.name, mainIntent.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, mainIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.fragments.any { it is FeedFragment })
    }
}
