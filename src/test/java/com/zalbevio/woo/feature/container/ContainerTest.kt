package com.zalbevio.woo.feature.container

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.registerRider
import backend.waitFor
import android.app.Activity
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import app.util.convert.AppUtils

@RunWith(RobolectricTestRunner::class)
class ContainerTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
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
