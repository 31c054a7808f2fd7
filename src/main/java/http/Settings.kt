package http

import app.network.ApiAddress

/**
 * The settings the shared layer's Koin module is built with: the backend it talks to, the given address
 * unless a base address is set for this run (ApiAddress).
 */
class Settings(apiBaseUrl: String) {
    val apiBaseUrl: String = ApiAddress.retrofitBaseUrl(apiBaseUrl)
}
