package com.zalbevio.woo.feature.sessiondetail

import app.fetch.ResolveDone
import app.fetch.ResultResolver
import backend.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.koin.core.context.GlobalContext
import security.PasswordHasher
import java.net.HttpURLConnection
import java.net.URL

/**
 * Test setup for the session screens: a rider registered on the backend stand-in with one uploaded
 * session of three jumps, and the app signed in as that rider through its own sign-in step.
 */
object SignedInRider {
    const val PASSWORD = "secret123"
    private var riders = 0

    /** Starts the backend stand-in and points the app's clients at it (before the Application starts, which starts Koin anew). */
    fun startBackend() {
        org.koin.core.context.stopKoin()
        System.setProperty("woo.api.base", BackendServer.start(0))
    }

    /** Registers the rider, uploads a session with [name] (and its [gps] track segments) and signs the app in; answers the session's id. */
    fun start(name: String, gps: String = "[]"): String {
        val email = "rider${++riders}@example.com"
        val hashed = PasswordHasher.hash(PASSWORD)
        call("POST", "/auth/register", """{"email":"$email","password":"$hashed","first_name":"Ann","last_name":"Rider"}""", null)
        val token = call("POST", "/auth/login", """{"email":"$email","password":"$hashed"}""", null)!!
            .get("access_token").asString
        val airs = (1..3).joinToString(",") { """{"height":${it * 2.5},"airtime":${it * 1.5},"score":${it * 10},"trick_result":"trick$it","time":${1700000000000 + it * 60000}}""" }
        val session = call("POST", "/v1/session",
            """{"session":{"name":"$name","game_type":"big_air","time":1700000000000,"duration":3600000,"_airs":[$airs],"gps":$gps}}""", token)!!
        val resolver = GlobalContext.get().get<ResultResolver>()
        assertEquals(ResolveDone, runBlocking { resolver.resolve(email, PASSWORD, "test device") })
        return session.getAsJsonObject("_id").get("\$id").asString
    }

    private fun call(method: String, path: String, body: String, token: String?): JsonObject? {
        val connection = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
        connection.outputStream.use { it.write(body.toByteArray()) }
        val text = connection.inputStream.bufferedReader().readText()
        return if (text.isBlank()) null else JsonParser.parseString(text).asJsonObject
    }

    /** Signs in with a session (see [start]) and opens its detail screen as a feed card or notification does, loaded. */
    fun openDetail(name: String, gps: String = "[]"): SessionDetailActivity {
        val sessionId = start(name, gps)
        val intent = android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), SessionDetailActivity::class.java)
            .putExtra("session_id", sessionId)
        val detail = org.robolectric.Robolectric.buildActivity(SessionDetailActivity::class.java, intent).setup().get()
        org.junit.Assert.assertTrue(waitFor { detail.viewModel.sessionState.value != null })
        return detail
    }

    /** The intent [activity] started last, checked to open [screen]. */
    fun opened(activity: android.app.Activity, screen: Class<*>): android.content.Intent {
        val intent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(screen.name, intent?.component?.className)
        return intent
    }

    /** The texts shown under [view]. */
    fun texts(view: android.view.View): List<String> = when (view) {
        is android.widget.TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the view under [view] that shows [text], or the row that holds it. */
    fun click(view: android.view.View, text: String) {
        var target: android.view.View? = find(view, text) ?: throw AssertionError("Nothing shows \"$text\": ${texts(view)}")
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? android.view.View
        checkNotNull(target) { "Nothing takes a click on \"$text\"" }.performClick()
    }

    private fun find(view: android.view.View, text: String): android.view.View? = when {
        view is android.widget.TextView && view.text.toString() == text -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** Waits up to five seconds, running the main looper, until [done] holds. */
    fun waitFor(done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }
}
