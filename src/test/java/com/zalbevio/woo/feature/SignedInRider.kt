package com.zalbevio.woo.feature

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.fetch.ResolveDone
import app.fetch.ResultResolver
import app.fetch.SourceLoader
import backend.BackendServer
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/**
 * Test help for the screens behind sign-in: registers a rider on the backend replacement and signs
 * in through the app's own sign-up and sign-in steps (the ones the sign-in screen's view model runs),
 * so the app holds the rider's tokens as after a real sign-in.
 */
object SignedInRider {
    const val EMAIL = "rider@example.com"
    const val PASSWORD = "secret-pass1"

    fun signIn() = runBlocking {
        GlobalContext.get().get<SourceLoader>().load(EMAIL, PASSWORD, "Ann", "Rider")
        assertEquals(ResolveDone, GlobalContext.get().get<ResultResolver>().resolve(EMAIL, PASSWORD, "test device"))
    }

    /** Registers another rider, Bob, on the backend, and makes one call as him; answers the status. */
    fun callAsOtherRider(method: String, path: String): Int {
        val login = """{"email":"bob@example.com","password":"bob-pass1"}"""
        call("POST", "/auth/register", login.dropLast(1) + ""","first_name":"Bob","last_name":"Jumper"}""", null)
        val token = JsonParser.parseString(call("POST", "/auth/login", login, null).second).asJsonObject["access_token"].asString
        return call(method, path, null, token).first
    }

    private fun call(method: String, path: String, body: String?, token: String?): Pair<Int, String> {
        val connection = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        token?.let { connection.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        val text = (if (status < 400) connection.inputStream else connection.errorStream)?.use { String(it.readBytes()) } ?: ""
        return status to text
    }

    /** Runs the main looper until [done] holds, for up to five seconds (the calls run on IO threads). */
    fun await(done: () -> Boolean) {
        val calls = BackendServer.store().calls
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out; the backend had: $calls", System.currentTimeMillis() < end)
            Thread.sleep(10)
        }
    }

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
