package com.zalbevio.woo.feature.editprofile

import backend.waitFor
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.options.OptionsActivity
import com.zalbevio.woo.feature.options.manageGoalsContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EditProfileTest {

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
    fun theSettingsRowOpensTheRidersProfileWhichSavesToTheBackendAndCloses() {
        val options = Robolectric.buildActivity(OptionsActivity::class.java).setup().get()
        options.requireBinding().manageGoalsContainer.performClick()
        val intent = shadowOf(options).nextStartedActivity
        assertEquals(EditProfileActivity::class.java.name, intent.component?.className)

        val edit = Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().visible().get()
        val binding = edit.requireBinding()
        waitFor { binding.nameInput.getText() == "Ann Rider" }

        binding.saveButton.performClick()
        val rider = BackendServer.store().userByEmail(SignedInRider.EMAIL)
        waitFor { edit.isFinishing }
        assertEquals(true, BackendServer.store().calls.contains("PATCH /v1/user/${rider.id}"))
    }
}
