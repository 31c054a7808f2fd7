package com.zalbevio.woo.feature.container

import backend.registerRider
import backend.waitFor
import android.app.Activity
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.util.convert.AppUtils

@RunWith(RobolectricTestRunner::class)
class ContainerTest {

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
    fun theContainerShowsTheRidersProfileTheAppOpensInIt() {
        registerRider("Bob")
        val bob = BackendServer.store().userByEmail("bob@example.com")

        // As a comment's or a notification's rider opens his profile from the screen showing it.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        AppUtils.openProfile(screen, bob.id)
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, intent.component?.className)

        val container = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().visible().get()
        waitFor { SignedInRider.texts(container.window.decorView).any { "Bob" in it } }
        assertEquals(false, container.isFinishing)
    }
}
