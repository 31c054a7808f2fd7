/*
 * Scan event naming the device being looked for. Equality, hash and toString depend only on
 * deviceName, which may not be null.
 */
package app.bluetooth;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DiscoveringState extends ScanEvent {
  public final String deviceName;

  public DiscoveringState(String deviceName) {
    super();
    Intrinsics.checkNotNullParameter(deviceName, "deviceName");
    this.deviceName = deviceName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof DiscoveringState)) {
      return false;
    }
    DiscoveringState that = (DiscoveringState) other;
    if (!Intrinsics.areEqual(deviceName, that.deviceName)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Agrees with equals: two events named "Board" are equal and hash alike, so a hash set keeps
    // only one of them.
    return deviceName.hashCode();
  }

  @Override
  public final String toString() {
    return HashUtils.append(new StringBuilder("Discovering(deviceName="), deviceName, ")");
  }
}
