/*
 * Scan event carrying the connected GattSession. Equality, hash and toString all go through that
 * one device.
 */
package app.bluetooth;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectedState extends ScanEvent {
  public final GattSession device;

  public ConnectedState(GattSession device) {
    super();
    // The null check runs before the field is set, so a null device fails at construction rather
    // than later in hashCode.
    Intrinsics.checkNotNullParameter(device, "device");
    this.device = device;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConnectedState)) {
      return false;
    }
    ConnectedState that = (ConnectedState) other;
    if (!Intrinsics.areEqual(device, that.device)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return device.hashCode();
  }

  @Override
  public final String toString() {
    return "Connected(device=" + device + ")";
  }
}
