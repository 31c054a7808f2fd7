package app.network

import app.di3.AuthRetryPredicate
import app.di3.EnvironmentSource
import app.di3.applyTokenCoroutine
import app.di3.refreshAuthorizationCoroutine
import app.settings.AppSettings
import auth.flow.LocalStore
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.koin.core.scope.Scope

/**
 * Configures the Ktor client of the auth and user calls (ModuleDefinitions selector 19): JSON bodies
 * (unknown keys ignored, nulls left out), every request against the backend's address with the stored
 * access token as its Authorization header, and on a 401 one retry after the token is refreshed
 * (AuthRetryPredicate decides, ApplyTokenCoroutine puts the new token on the request).
 */
class HttpClientConfigLambda(
    val scope: Scope,
    val localStore: LocalStore,
    val appSettings: AppSettings,
    val environmentSource: EnvironmentSource,
    val kind: Int,
) : (HttpClientConfig<*>) -> Unit {

    override fun invoke(config: HttpClientConfig<*>) {
        config.expectSuccess = false
        config.install(ContentNegotiation) {
            json(Json {
                ignoreUnknownKeys = true
                explicitNulls = false
            })
        }
        config.defaultRequest {
            url(appSettings.apiBaseUrl.trimEnd('/') + "/")
            contentType(ContentType.Application.Json)
            runBlocking { refreshAuthorizationCoroutine(localStore, headers) }
        }
        config.install(HttpRequestRetry) {
            maxRetries = 1
            retryIf { request, response -> AuthRetryPredicate(scope, localStore).invoke(this, request, response) as Boolean }
            modifyRequest { request -> runBlocking { applyTokenCoroutine(localStore, request.headers) } }
        }
    }
}
