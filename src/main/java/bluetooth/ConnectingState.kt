package bluetooth

/** The sensor's GATT connection is under way, under the name the ride screens import. */
typealias ConnectingState = app.bluetooth.ConnectingState2
