/*
 * Checks the path of a push under Robolectric. A signed-in rider's messaging service is handed a
 * new token, and the test waits until that token shows in the rider's stored token list on the
 * backend. Each delivered push must then post a notification that shows its message and whose tap
 * intent opens the splash screen with that push's type and object id as extras.
 */
package com.zalbevio.woo.service

import org.junit.Rule
import backend.AppRule
import backend.BackendRule
import backend.waitFor
import android.app.NotificationManager
import backend.BackendServer
import com.zalbevio.woo.feature.SignedInRider
import com.zalbevio.woo.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import push.PushStandIn

@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    @get:Rule val app = AppRule(firebase = false)
    @get:Rule val backend = BackendRule()

    @Before
    fun signIn() {
        SignedInRider.signIn()
    }

    @Test
    fun aNewTokenIsUploadedAndAPushBuildsANotificationThatOpensTheSplash() {
        val service = Robolectric.setupService(FCMService::class.java)
        PushStandIn.handToken(service)
        val rider = BackendServer.store().userByEmail(SignedInRider.EMAIL)
        // The token reaches the backend only after handToken returns, so the test polls the store
        // instead of asserting at once.
        waitFor { PushStandIn.token in rider.firebaseTokens }

        PushStandIn.deliver(service, "Bob liked your session", mapOf("type" to "like", "object_id" to "s1"))
        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // single() also fails if the first push posted anything other than exactly one
        // notification.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("Bob liked your session", shadowOf(posted).contentText.toString())
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name, opens.component?.className)
        assertEquals("like", opens.getStringExtra("type"))
        assertEquals("s1", opens.getStringExtra("object_id"))

        // A second push opens with its own extras, not the first one's.
        PushStandIn.deliver(service, "Bob follows you", mapOf("type" to "follow", "object_id" to "u1"))
        // The first push's notification may still be posted, so the second is picked out by its
        // text rather than by position.
        val follow = shadowOf(manager).allNotifications.single { shadowOf(it).contentText.toString() == "Bob follows you" }
        assertEquals("u1", shadowOf(follow.contentIntent).savedIntent.getStringExtra("object_id"))
    }
}
