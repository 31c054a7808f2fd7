/*
 * Immutable firmware-state value holding device, bootloader and network-core version info. Two
 * instances are equal when all three fields match.
 */
package app.firmware;

import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase;

import woo.model.DeviceInfo;
import woo.model.FirmwareInfo;
import woo.model.NetCoreVersion;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareUnsupported extends GetFirmwareStateUseCase.State {
  public final DeviceInfo firmwareVersion;
  public final FirmwareInfo bootloaderVersion;
  public final NetCoreVersion networkCoreVersion;

  public FirmwareUnsupported(DeviceInfo fwv, FirmwareInfo blv, NetCoreVersion ncv) {
    // Null goes to the State superclass constructor; this class keeps its data in its own three
    // fields.
    super(null);

    this.firmwareVersion = fwv;
    this.bootloaderVersion = blv;
    this.networkCoreVersion = ncv;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FirmwareUnsupported)) return false;

    final DeviceInfo pjv = this.firmwareVersion;
    final DeviceInfo pjv2 = ((FirmwareUnsupported) other).firmwareVersion;
    // The fields are compared in order with Checks.areEqual, and the method returns false as soon
    // as one differs.
    if (!Intrinsics.areEqual(pjv, pjv2)) {
      return false;
    }

    final FirmwareInfo blv = this.bootloaderVersion;
    final FirmwareInfo blv2 = ((FirmwareUnsupported) other).bootloaderVersion;
    if (!Intrinsics.areEqual(blv, blv2)) {
      return false;
    }

    final NetCoreVersion ncv = this.networkCoreVersion;
    final NetCoreVersion ncv2 = ((FirmwareUnsupported) other).networkCoreVersion;
    if (!Intrinsics.areEqual(ncv, ncv2)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Uses the 31-multiplier scheme. Field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026. Every
    // field must be non-null for this to run.
    int result = this.firmwareVersion.hashCode() * 31;
    result += this.bootloaderVersion.hashCode();
    result *= 31;
    result += this.networkCoreVersion.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // The text form uses the UpToDate label followed by the three fields.
    return "UpToDate(fwv=" + this.firmwareVersion + ", blv=" + this.bootloaderVersion + ", ncv=" + this.networkCoreVersion + ")";
  }
}
