/*
 * Follows the splash screen's routing in four cases: a first start into onboarding and sign-in, a
 * push notification into the session it names, a finished but unsaved ride into its completion
 * screen, and a required update that holds the main screen on a sheet. Each test sets up state
 * through SignedInRider, RideSetup or the backend store. It then builds the activity under
 * Robolectric and reads the next started intent from its shadow. Here the backend rule is an
 * instance rule, so it is applied around each test rather than once for the class.
 */
package com.zalbevio.woo.feature.splash

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.BackendServer
import backend.waitFor
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import app.di.AppComponent2
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.WooSportsApplication
import com.zalbevio.woo.feature.ride.RideSetup
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity
import com.zalbevio.woo.feature.sessiondetail.SessionDetailActivity
import com.zalbevio.woo.service.FCMService
import com.zalbevio.woo.feature.main.MainActivity
import com.zalbevio.woo.feature.onboarding.OnboardingActivity
import com.zalbevio.woo.feature.authentication.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import push.PushStandIn

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Test
    fun firstStartGoesFromTheSplashThroughOnboardingToSignIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        show("Splash", splash)
        // The splash reads the stored session (none on a first start) before it leads on.
        val end = System.currentTimeMillis() + 5000
        // Polls for up to five seconds, idling the main looper so posted work runs and sleeping 10
        // ms so background reads can finish; if nothing has started by then, the next lines fail.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val onboardingIntent = shadowOf(splash).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, onboardingIntent.component?.className)

        // Skipping the onboarding closes it, back to the sign-in screen the splash opened under it.
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, onboardingIntent).setup().get()
        show("Onboarding", onboarding)
        SignedInRider.click(onboarding.window.decorView, onboarding.getString(R.string.general_skip))
        assertTrue(onboarding.isFinishing)
        // The sign-in screen was started by the splash, so it is looked up among the splash's
        // started intents, not those of onboarding.
        show("Sign-in", Robolectric.buildActivity(AuthenticationActivity::class.java, SignedInRider.opened(splash, AuthenticationActivity::class.java)).setup().get())
    }

    /** Prints what the [screen] shows: its texts. */
    private fun show(screen: String, activity: Activity) = println("$screen: " + SignedInRider.texts(activity.window.decorView).filter { it.isNotBlank() })

    @Test
    fun aPushOpensTheSplashThatLeadsOnToTheSessionItNames() {
        val sessionId = SignedInRider.start("Evening session")
        ((RuntimeEnvironment.getApplication() as WooSportsApplication).generatedComponent() as AppComponent2).preferences.get().hasCompletedOnboarding = true
        PushStandIn.deliver(Robolectric.setupService(FCMService::class.java), "Bob liked your session", mapOf("type" to "like", "object_id" to sessionId))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // The single posted notification's content PendingIntent is unwrapped to the intent it
        // would fire, which then starts the splash as a tapped push would.
        val push = shadowOf(shadowOf(manager).allNotifications.single().contentIntent).savedIntent
        val splash = Robolectric.buildActivity(SplashActivity::class.java, push).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        // The splash passes the push's object_id on to the session detail as session_id, and it
        // also opens the main screen.
        assertEquals(sessionId, SignedInRider.opened(splash, SessionDetailActivity::class.java).getStringExtra("session_id"))
        SignedInRider.opened(splash, MainActivity::class.java)
    }

    @Test
    fun aFinishedRideNotYetSavedRoutesTheSplashToItsCompletion() {
        RideSetup.finishedRide()
        // Clears the intents the ride setup started, so the wait below sees only what the splash
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor { shadowOf(splash).peekNextStartedActivity() != null }
        SignedInRider.opened(splash, CompleteRideActivity::class.java)
    }

    @Test
    fun aRequiredUpdateHoldsTheMainScreenOnASheetThatOpensTheStore() {
        SignedInRider.signIn()
        BackendServer.store().addMessage("New version", "Update the app", null, null, 0)
        // With these three version values the main screen shows the required update sheet that the
        // assertions below read.
        BackendServer.store().setAndroidVersions(400000200, 400000200, 400000200)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The bottom navigation names its five tabs.
        assertTrue(SignedInRider.texts(main.findViewById(R.id.navigation_view)).containsAll(listOf("Feed", "Leaderboard", "Create", "Trips", "WOO")))
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val sheet = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(main.getString(R.string.update_available_description_required), shadowOf(sheet).message.toString())
        // The required sheet cannot be dismissed: it is not cancelable and its positive button is
        // hidden, leaving the negative one, which opens the store.
        assertFalse(shadowOf(sheet).isCancelable)
        assertEquals(View.GONE, sheet.getButton(AlertDialog.BUTTON_POSITIVE).visibility)
        sheet.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The store link is built from the package name, so the check holds for any application
        // id.
        assertEquals("market://details?id=${main.packageName}", shadowOf(main).nextStartedActivity.dataString)
    }
}
