/*
 * Robolectric tests that drive the sign-in screens and both HTTP clients against a backend served
 * in the test process. The class rule keeps one server, with its accounts and call log, for every
 * test in the class, so clearCalls empties the log first and each test's call counts start from
 * zero.
 */
package app.auth.ui

import org.junit.Rule
import org.junit.ClassRule
import backend.AppRule
import backend.BackendRule
import backend.registerAccount
import backend.waitFor
import android.os.Looper
import java.time.Duration
import app.binding.LoginFormBinding
import backend.BackendServer
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.authentication.AuthenticationActivity
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.splash.SplashActivity
import api.UserApi
import app.di.AppComponent2
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.SignedInRider.texts
import com.zalbevio.woo.feature.WooSportsApplication
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import remote.ApiSuccess
import retrofit2.Retrofit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @get:Rule val appRule = AppRule()

    @Before
    fun clearCalls() {
        BackendServer.store().calls.clear()
    }

    @Test
    fun withoutASessionTheSplashOpensSignInWhoseRightPasswordOpensTheMainScreen() {
        // The account must exist before sign-in so that the later right password succeeds.
        registerAccount("ann@example.com")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        // The splash may start more than one intent; the sequence drains them all, stopping at the
        // first null, and the sign-in one is picked by class name.
        val started = generateSequence { shadowOf(splash).nextStartedActivity }.toList()
        val signIn = started.first { it.component?.className == AuthenticationActivity::class.java.name }
        val activity = Robolectric.buildActivity(AuthenticationActivity::class.java, signIn).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val form = activity.supportFragmentManager.findFragmentById(R.id.content) as LoginFragment
        val binding: LoginFormBinding = form.binding

        binding.passwordInput.setText("secret1")
        binding.submitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(activity.window.decorView).contains(activity.getString(R.string.validation_email_empty)))
        // An empty email is caught on the device, so no login call reaches the server.
        assertTrue(BackendServer.store().calls.none { it == "POST /auth/login" })
        // The message goes after its time on screen (a second one waits behind it, held only weakly by the library).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))

        binding.emailInput.setText("ann@example.com")
        binding.passwordInput.setText("wrong-password")
        binding.submitButton.performClick()
        // Waiting for loading to end makes sure the failed call has come back before checking that
        // no screen opened.
        waitFor { form.viewModel.isLoading.value == false }
        assertNull(shadowOf(activity).nextStartedActivity)
        // The server's error (ApiResponse's detail) is the message shown.
        waitFor { texts(activity.window.decorView).contains("Wrong email or password") }

        binding.passwordInput.setText("secret1")
        binding.submitButton.performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        // Two calls, for the wrong password and the right one; the empty-email attempt sent none.
        assertTrue(BackendServer.store().calls.count { it == "POST /auth/login" } == 2)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedOnceAndTheCallSentAgainByBothClientsUnlessTheRefreshIsRefused() {
        SignedInRider.signIn()
        val store = BackendServer.store()
        val component = (RuntimeEnvironment.getApplication() as WooSportsApplication).generatedComponent() as AppComponent2
        val retrofitUsers = (component.retrofitProvider.get() as Retrofit).create(app.api.UserApi::class.java)
        // execute runs the call synchronously, so the lambda returns the final HTTP status after
        // any refresh and resend.
        val profile = { retrofitUsers.getUserProfile(GameType.ALL.serializedName).execute().code() }
        fun count(call: String) = store.calls.count { it == call }

        store.expireAccessTokens()
        assertEquals(200, profile())
        // One refresh and two profile calls: the first is answered 401, the second resent with the
        // new token.
        assertEquals(listOf(1, 2), listOf(count("POST /auth/token"), count("GET /v1/user/profile")))

        // The refresh below hands out a refresh token that has already run out.
        store.refreshLifetimeMs = -1
        store.expireAccessTokens()
        val me = store.userByEmail(SignedInRider.EMAIL)!!
        // The second client, taken from Koin; its suspend call runs under runBlocking.
        val saved = runBlocking { GlobalContext.get().get<UserApi>().updateProfiles(listOf("kiteloop"), me.id) }
        assertTrue(saved is ApiSuccess)
        assertEquals(listOf("kiteloop"), me.hashtags)
        // The refresh succeeds and the PUT is resent, taking both counts to 2.
        assertEquals(listOf(2, 2), listOf(count("POST /auth/token"), count("PUT /v1/user/${me.id}")))

        // The server refuses that refresh: the call's 401 reaches its caller, not sent again.
        store.expireAccessTokens()
        assertEquals(401, profile())
        // The refresh presents that expired token and is refused, so the token count rises to 3
        // and the profile call, not resent, also to 3.
        assertEquals(listOf(3, 3), listOf(count("POST /auth/token"), count("GET /v1/user/profile")))
        // Restores a 30-day lifetime, 2,592,000,000 ms, above Int's range and so built from Long
        // factors, because the whole class shares the store.
        store.refreshLifetimeMs = 30L * 24L * 60L * 60L * 1000L
    }

    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }
}
