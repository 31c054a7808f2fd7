/*
 * Scan event with no fields and no equals override, so instances compare by identity; one shared
 * instance is provided.
 */
package app.bluetooth;

public final class DisconnectedState extends ScanEvent {
  public static final DisconnectedState instance = new DisconnectedState();
}
