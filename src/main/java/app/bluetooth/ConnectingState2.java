/*
 * Scan event for a device whose GATT connection is under way, pairing the ScanDevice with its
 * BluetoothGatt. Two events are equal only when both the device and the gatt match.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectingState2 extends ScanEvent {
  public final ScanDevice device;
  public final BluetoothGatt gatt;

  public ConnectingState2(ScanDevice device, BluetoothGatt gatt) {
    super();
    Intrinsics.checkNotNullParameter(device, "device");
    // Both arguments are checked before either is stored, so a null for either one throws before
    // the object is used.
    Intrinsics.checkNotNullParameter(gatt, "gatt");
    this.device = device;
    this.gatt = gatt;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ConnectingState2)) {
      return false;
    }
    ConnectingState2 that = (ConnectingState2) other;
    ScanDevice device = this.device;
    ScanDevice otherDevice = that.device;
    if (!Intrinsics.areEqual(device, otherDevice)) {
      return false;
    }
    if (!Intrinsics.areEqual(gatt, that.gatt)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = device.hashCode();
    // Combines the two hashes as device * 31 + gatt. For example, a device hash of 2 and a gatt
    // hash of 5 give 67, and swapping them gives 157.
    return gatt.hashCode() + result * 31;
  }

  @Override
  public final String toString() {
    return "Connecting(device=" + device + ", gatt=" + gatt + ")";
  }
}
