package devicestate

import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState2
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import app.bluetooth.ScanEvent

// The sensor's connection states under the names the configure-session screen gives them

/** No sensor connected. */
typealias DeviceNotConnected = DisconnectedState

typealias DeviceConnecting = ConnectingState2

typealias DeviceConnected = ConnectedState

/** The connection was lost and the sensor is being searched for again. */
typealias DeviceConnectionLost = DiscoveringState
