package app.api2

import app.net.Call

/** The holder the auth request functions are written on (the Ktor client's Call). */
typealias TokenApi = CallHolder

val CallHolder.client: Call
    get() = call
