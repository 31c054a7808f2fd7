/*
 * Runs the password recovery flow against a backend started once for the whole class, with a
 * per-test app rule. The login fragment's recovery button swaps in the recovery form. Submitting a
 * registered address must return to login and leave that address, once, in the backend store's
 * recoveries.
 */
package app.auth.ui

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.registerAccount
import backend.waitFor
import android.os.Looper
import app.binding.AuthenticationBinding3
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.authentication.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecoverPasswordTest {

    @get:Rule val app = AppRule()

    @Test
    fun recoveringAPasswordAsksTheBackendForTheMailAndReturnsToSignIn() {
        registerAccount("forgetful@example.com")
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        // Fragment transactions are posted to the main looper, so idling it makes the login
        // fragment findable in the content container.
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.supportFragmentManager.findFragmentById(R.id.content) as LoginFragment
        (login.binding as AuthenticationBinding3).recoverPasswordButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.content) as RecoverPasswordFragment

        form.binding.inputField.setText("forgetful@example.com")
        form.binding.submitButton.performClick()
        // The return to login follows a backend round trip, so it is polled for rather than
        // reached by idling the looper.
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.content) is LoginFragment }
        assertEquals(listOf("forgetful@example.com"), BackendServer.store().passwordRecoveries)
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }
}
