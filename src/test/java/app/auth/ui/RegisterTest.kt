/*
 * Checks that registration goes through only once the remember switch is checked. The first
 * submit, with every field filled but the switch off, must create no backend user. The second,
 * after checking it, must start the main screen and store the entered last name. The backend rule
 * is a class rule, so one server serves every test here, while the app rule is set up per test.
 */
package app.auth.ui

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.os.Looper
import app.binding.AuthenticationBinding2
import app.binding.AuthenticationBinding3
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.authentication.AuthenticationActivity
import com.zalbevio.woo.feature.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @get:Rule val app = AppRule()

    @Test
    fun registeringWithAcceptedTermsCreatesTheAccountAndOpensTheMainScreen() {
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val login = activity.supportFragmentManager.findFragmentById(R.id.content) as LoginFragment
        (login.binding as AuthenticationBinding3).registerButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.content) as RegisterFragment
        val binding: AuthenticationBinding2 = form.binding

        binding.nameField.setText("Ann")
        binding.lastNameField.setText("Rider")
        binding.emailField.setText("new.rider@example.com")
        binding.passwordField.setText("secret1")
        binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling the looper lets the first submit finish its main-thread work; the store must
        // still hold no user for the address.
        assertNull(BackendServer.store().userByEmail("new.rider@example.com"))

        binding.rememberSwitch.isChecked = true
        binding.submitButton.performClick()
        // Registration goes through the backend, so the started activity is polled for; peeking
        // leaves it queued for the next line to take.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("Rider", BackendServer.store().userByEmail("new.rider@example.com")?.lastName)
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }
}
