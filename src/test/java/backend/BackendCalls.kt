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

private fun login(email: String) = """{"email":"$email","password":"${PasswordHasher.hash("secret1")}""""

/** Registers a rider with the password secret1 on the backend, as the app's sign-up does. */
internal fun registerAccount(email: String, first: String = "Ann", last: String = "Rider") {
    call("POST", "/auth/register", null, "${login(email)},\"first_name\":\"$first\",\"last_name\":\"$last\"}")
}

/** Registers a rider (see [registerAccount]) and logs in as them on the backend; answers the rider's access token. */
internal fun registerAndLogIn(email: String, first: String = "Ann", last: String = "Rider"): String {
    registerAccount(email, first, last)
    return call("POST", "/auth/login", null, "${login(email)}}").get("access_token").asString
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

/** Runs the main looper until [condition] holds, for up to five seconds (the app's calls run on IO threads). */
internal fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    if (!condition()) throw AssertionError("timed out; the backend had: ${BackendServer.store().calls}")
}

/** Registers a rider of that first name (last name Kiter); answers the rider's access token. */
internal fun registerRider(first: String): String = registerAndLogIn("${first.lowercase()}@example.com", first, "Kiter")

/** Uploads a big air session of the rider at the spot, with one picture as the session screen adds it; answers its id. */
internal fun sessionWithPictureAt(token: String, spotId: String, height: Double): String {
    val session = call("POST", "/v1/session", token,
        """{"session":{"name":"At the spot","game_type":"big_air","time":${System.currentTimeMillis() / 1000},"spotId":"$spotId","_airs":[{"height":$height,"airtime":2.0,"score":10}]}}""")
    val id = session.getAsJsonObject("_id").get("\$id").asString
    val connection = URL(BackendServer.baseUrl() + "/v1/image/upload").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Authorization", "Bearer $token")
    connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=part")
    val fields = listOf("type" to "session", "id" to id).joinToString("") { (name, value) ->
        "--part\r\nContent-Disposition: form-data; name=\"$name\"\r\n\r\n$value\r\n"
    }
    val picture = "--part\r\nContent-Disposition: form-data; name=\"imgUpload\"; filename=\"a.jpg\"\r\nContent-Type: image/jpeg\r\n\r\nJPEG\r\n--part--\r\n"
    connection.outputStream.use { it.write((fields + picture).toByteArray()) }
    assertEquals(200, connection.responseCode)
    return id
}
