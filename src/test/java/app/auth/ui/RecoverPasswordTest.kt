package app.auth.ui

import backend.registerAccount
import backend.waitFor
import android.os.Looper
import app.binding.AuthenticationBinding3
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.authentication.AuthenticationActivity
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecoverPasswordTest {

    /** Robolectric starts no content provider: Firebase starts here as its start-up provider does on a device. */
    @Before
    fun startFirebase() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
    }

    @After
    fun endApplication() {
        stopKoin()
        FirebaseApp.clearInstancesForTest()
    }

    @Test
    fun recoveringAPasswordAsksTheBackendForTheMailAndReturnsToSignIn() {
        registerAccount("forgetful@example.com")
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.supportFragmentManager.findFragmentById(R.id.content) as LoginFragment
        (login.binding as AuthenticationBinding3).recoverPasswordButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.content) as RecoverPasswordFragment

        form.binding.inputField.setText("forgetful@example.com")
        form.binding.submitButton.performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content) is LoginFragment }
        assertEquals(listOf("forgetful@example.com"), BackendServer.store().passwordRecoveries)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() {
            System.setProperty("woo.api.base", BackendServer.start(0))
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            BackendServer.stop()
            System.clearProperty("woo.api.base")
        }
    }
}
