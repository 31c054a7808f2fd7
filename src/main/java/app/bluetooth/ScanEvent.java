/*
 * Sealed base for scan events, open only to its four permitted subclasses.
 */
package app.bluetooth;

public abstract sealed class ScanEvent permits DisconnectedState, DiscoveringState, ConnectingState2, ConnectedState {
}
