package store

/** The ride service's location sync under the name the service gives it. */
typealias LocationFixStore = ride.state.RideStateManager
