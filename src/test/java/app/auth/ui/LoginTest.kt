package app.auth.ui

import backend.registerAccount
import backend.waitFor
import android.os.Looper
import app.binding.LoginFormBinding
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.authentication.AuthenticationActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import security.PasswordHasher

@RunWith(RobolectricTestRunner::class)
class LoginTest {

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
    fun withoutASessionTheSplashOpensSignInWhoseRightPasswordOpensTheMainScreen() {
        registerAccount("rider@example.com", "secret1")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        val signIn = started.first { it.component?.className == AuthenticationActivity::class.java.name }
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, signIn).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.content) as LoginFragment
        val binding: LoginFormBinding = form.binding

        binding.emailInput.setText("rider@example.com")
        binding.passwordInput.setText("wrong-password")
        binding.submitButton.performClick()
        waitFor { form.viewModel.isLoading.value == false }
        assertNull(shadowOf(activity).nextStartedActivity)

        binding.passwordInput.setText("secret1")
        binding.submitButton.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(BackendServer.store().calls.count { it == "POST /auth/login" } == 2)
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
