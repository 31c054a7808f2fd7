package app.api2

/** The holder of the Ktor client that the user calls are sent through, as the lookup steps name it. */
typealias ItemListRepository = ResultHolder
