package app.network

import api.request.AuthLoginRequest
import api.request.AuthLogoutRequest
import api.request.AuthRecoverPasswordRequest
import api.request.AuthRegisterRequest
import api.request.TokenRefreshRequest
import api.request.UserDetailsUpdateConfirmRequest
import api.request.UserDetailsUpdateHashtagsRequest
import api.request.UserLookupTokenRequest
import app.api2.BodyRequest
import app.api2.LoginRequest
import app.api2.LogoutRequest
import app.api2.LookupRequest
import app.api2.PathRequest
import app.api2.RecoverPasswordRequest
import app.api2.RefreshTokenRequest
import app.api2.RegisterRequest
import app.api2.UpdateConfirmRequest
import app.api2.UpdateHashtagsRequest
import app.net.Call
import app.net.HttpMethod
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.util.reflect.TypeInfo

/*
 * Sends the auth and user calls through the Ktor client. A call's method and path are those of the
 * route (app.api2) that its JSON body belongs to: the body set by the caller's block picks the route,
 * and a path the block sets itself (a user's URL) is kept.
 */

/** Sends the request the block builds; the route of its body gives the method and, if unset, the path. */
suspend fun Call.executeRequest(block: HttpRequestBuilder.() -> Unit): HttpResponse =
    client.request {
        block()
        route(body)?.let { (method, path) -> applyRoute(method, path) }
    }

/** Sign-in: the same as [executeRequest]. */
suspend fun Call.executeWithFallback(block: HttpRequestBuilder.() -> Unit): HttpResponse = executeRequest(block)

/** Sends a route: its method, path and body. */
suspend fun Call.send(method: HttpMethod, path: String, body: Any?): HttpResponse =
    client.request {
        if (body != null) {
            contentType(ContentType.Application.Json)
            setBody(body, TypeInfo(body::class, body.javaClass))
        }
        applyRoute(method, path)
    }

private fun HttpRequestBuilder.applyRoute(method: HttpMethod, path: String) {
    this.method = io.ktor.http.HttpMethod.parse(method.name)
    if (url.encodedPathSegments.all { it.isEmpty() }) url.encodedPathSegments = path.split('/')
    if (contentType() == null) contentType(ContentType.Application.Json)
}

/** The method and path of the route a body is sent on. */
fun route(body: Any?): Pair<HttpMethod, String>? = when (body) {
    is AuthLoginRequest -> LoginRequest(body).let { it.method to it.path }
    is AuthRegisterRequest -> RegisterRequest(body).let { it.method to it.path }
    is AuthLogoutRequest -> LogoutRequest(body).let { it.method to it.path }
    is AuthRecoverPasswordRequest -> RecoverPasswordRequest(body).let { it.method to it.path }
    is TokenRefreshRequest -> RefreshTokenRequest(body).let { it.method to it.path }
    is UserLookupTokenRequest -> LookupRequest(body).let { it.method to it.path }
    // The user detail updates' path holds the user's id, which the caller's block sets.
    is UserDetailsUpdateConfirmRequest -> HttpMethod.PUT to ""
    is UserDetailsUpdateHashtagsRequest -> HttpMethod.PUT to ""
    else -> null
}

/** The method and path of a route object. */
fun route(request: PathRequest): Pair<HttpMethod, String> = request.method to request.path

fun route(request: BodyRequest): Pair<HttpMethod, String> = request.method to request.path
