/*
 * Immutable firmware-state value holding device, bootloader and network-core version info, with
 * value equality over all three fields. FirmwareRefreshing and FirmwareUnsupported have the same
 * shape and differ only in type and printed label.
 */
package app.firmware;

import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase;

import woo.model.DeviceInfo;
import woo.model.FirmwareInfo;
import woo.model.NetCoreVersion;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUpdateAvailable extends GetFirmwareStateUseCase.State {
  public final DeviceInfo firmwareVersion;
  public final FirmwareInfo bootloaderVersion;
  public final NetCoreVersion networkCoreVersion;

  public FirmwareUpdateAvailable(
      DeviceInfo fwv,
      FirmwareInfo blv,
      NetCoreVersion ncv
  ) {
    // Passes null to the State superclass constructor; all data lives in the three fields below.
    super(null);

    this.firmwareVersion = fwv;
    this.bootloaderVersion = blv;
    this.networkCoreVersion = ncv;
  }

  @Override
  public final boolean equals(Object other) {
    // The fields are compared with Checks.areEqual in declaration order, and the method returns
    // false at the first mismatch.
    if (this == other) return true;
    if (!(other instanceof FirmwareUpdateAvailable)) return false;

    final DeviceInfo fwv = this.firmwareVersion;
    final DeviceInfo fwv2 = ((FirmwareUpdateAvailable) other).firmwareVersion;
    if (!Intrinsics.areEqual(fwv, fwv2)) {
      return false;
    }

    final FirmwareInfo blv = this.bootloaderVersion;
    final FirmwareInfo blv2 = ((FirmwareUpdateAvailable) other).bootloaderVersion;
    if (!Intrinsics.areEqual(blv, blv2)) {
      return false;
    }

    final NetCoreVersion ncv = this.networkCoreVersion;
    final NetCoreVersion ncv2 = ((FirmwareUpdateAvailable) other).networkCoreVersion;
    if (!Intrinsics.areEqual(ncv, ncv2)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Combines the field hashes with a multiplier of 31. With field hashes 1, 2 and 3 the result
    // is (1*31+2)*31+3 = 1026. All three fields must be non-null, since hashCode is called on each
    // one directly.
    int result = this.firmwareVersion.hashCode() * 31;
    result += this.bootloaderVersion.hashCode();
    result *= 31;
    result += this.networkCoreVersion.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // String output shows this state under the Dismissed label, followed by the three fields.
    return "Dismissed(fwv=" + this.firmwareVersion + ", blv=" + this.bootloaderVersion + ", ncv=" + this.networkCoreVersion + ")";
  }
}
