/*
 * Success outcome of a scan that holds the found devices. Two instances are equal when their
 * device lists are equal, and the hash is the list's own hash.
 */
package app.bluetooth;


import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultSuccess extends ScanResult {
  public final List<ScanDevice> devices;

  public ScanResultSuccess(List devices) {
    this.devices = devices;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ScanResultSuccess)) {
      return false;
    }
    ScanResultSuccess that = (ScanResultSuccess) other;
    if (!Intrinsics.areEqual(devices, that.devices)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // List.hashCode depends on element order and on each element's hash, so the same devices in
    // another order usually hash differently.
    return devices.hashCode();
  }

  @Override
  public final String toString() {
    return "Success(devices=" + devices + ")";
  }
}
