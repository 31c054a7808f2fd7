package backend

import android.os.Looper
import security.PasswordHasher
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/* The tests' calls to the backend replacement over HTTP, as another rider's phone would make them. */

internal fun registerAndLogIn(email: String): String {
    call("POST", "/auth/register", null,
        """{"email":"$email","password":"${PasswordHasher.hash("secret1")}","first_name":"Ann","last_name":"Rider"}""")
    return call("POST", "/auth/login", null, """{"email":"$email","password":"${PasswordHasher.hash("secret1")}"}""")
        .get("access_token").asString
}

internal fun call(method: String, path: String, token: String?, body: String?): JsonObject {
    val connection = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
    connection.requestMethod = method
    if (token != null) connection.setRequestProperty("Authorization", "Bearer $token")
    if (body != null) {
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
    }
    assertTrue(connection.responseCode in 200..299)
    val answer = JsonParser.parseString(connection.inputStream.bufferedReader().readText())
    return if (answer.isJsonObject) answer.asJsonObject else JsonObject()
}

internal fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(condition())
}

internal fun registerAccount(email: String, password: String) {
    val connection = URL(BackendServer.baseUrl() + "/auth/register").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    val body = """{"email":"$email","password":"${PasswordHasher.hash(password)}","first_name":"Ann","last_name":"Rider"}"""
    connection.outputStream.use { it.write(body.toByteArray()) }
    assertEquals(201, connection.responseCode)
}
