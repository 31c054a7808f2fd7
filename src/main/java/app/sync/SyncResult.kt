package app.sync

/** How one send of the ride's position ended: [ride.state.EmptyState] when it was sent, [ride.state.Error] when not. */
typealias SyncResult = uistate.RideErrorBase
