package app.api

import app.api2.CallHolder
import app.net.Call
import io.ktor.client.HttpClient

/** The auth calls' holder as Koin builds it around the Ktor client (ModuleDefinitions selector 20). */
class FetchApi(client: HttpClient) : CallHolder(Call(client))
