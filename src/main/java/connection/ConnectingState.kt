package connection

/** The sensor's GATT connection is under way. */
typealias ConnectingState = app.bluetooth.ConnectingState2
