package app.net

import io.ktor.client.HttpClient

/** The Ktor client that the auth and user calls (app.api2) are sent through. */
class Call(val client: HttpClient)
