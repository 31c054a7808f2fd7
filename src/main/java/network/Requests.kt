package network

import app.api2.PathRequest
import app.net.Call
import app.network.executeRequest
import app.network.send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse

/*
 * The auth and user calls under the names the request functions (app.api2) send them by; each goes
 * through app.network.executeRequest, where the body's route gives the method and path.
 */

/** Sends a route object: its method, path and body. */
suspend fun Call.request(route: PathRequest): HttpResponse = send(route.method, route.path, route.body)

suspend fun sendRequest(call: Call, block: HttpRequestBuilder.() -> Unit): HttpResponse = call.executeRequest(block)

suspend fun submitRequest(call: Call, block: HttpRequestBuilder.() -> Unit): HttpResponse = call.executeRequest(block)
