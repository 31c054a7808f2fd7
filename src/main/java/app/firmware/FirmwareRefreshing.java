/*
 * Immutable firmware-state value holding device, bootloader and network-core version info.
 * Equality and hashing cover all three fields.
 */
package app.firmware;

import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase;

import woo.model.DeviceInfo;
import woo.model.FirmwareInfo;
import woo.model.NetCoreVersion;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareRefreshing extends GetFirmwareStateUseCase.State {
  public final DeviceInfo firmwareVersion;
  public final FirmwareInfo bootloaderVersion;
  public final NetCoreVersion networkCoreVersion;

  public FirmwareRefreshing(
      DeviceInfo fwv,
      FirmwareInfo blv,
      NetCoreVersion ncv
  ) {
    // The State superclass gets null; everything this state carries is in its own fields.
    super(null);

    this.firmwareVersion = fwv;
    this.bootloaderVersion = blv;
    this.networkCoreVersion = ncv;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FirmwareRefreshing)) return false;

    // Each field is checked with Checks.areEqual, and the method stops at the first field that
    // differs.
    if (!Intrinsics.areEqual(this.firmwareVersion, ((FirmwareRefreshing) other).firmwareVersion)) {
      return false;
    }

    final FirmwareInfo blv = this.bootloaderVersion;
    final FirmwareInfo blv2 = ((FirmwareRefreshing) other).bootloaderVersion;
    if (!Intrinsics.areEqual(blv, blv2)) {
      return false;
    }

    final NetCoreVersion ncv = this.networkCoreVersion;
    final NetCoreVersion ncv2 = ((FirmwareRefreshing) other).networkCoreVersion;
    if (!Intrinsics.areEqual(ncv, ncv2)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Hash of the form (fw*31 + bl)*31 + nc. For example, hashes 1, 2 and 3 give 1026. A null
    // field throws here, because each hashCode is called directly.
    int result = this.firmwareVersion.hashCode() * 31;
    result += this.bootloaderVersion.hashCode();
    result *= 31;
    result += this.networkCoreVersion.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Prints under the Loading label with the three fields.
    return "Loading(fwv=" + this.firmwareVersion + ", blv=" + this.bootloaderVersion + ", ncv=" + this.networkCoreVersion + ")";
  }
}
