/*
 * Immutable firmware-state value holding the three version infos plus a TextResource message, with
 * value equality over all four fields.
 */
package app.firmware;

import com.zalbevio.woo.domain.usecase.firmware.GetFirmwareStateUseCase;

import app.model2.TextResource;
import woo.model.DeviceInfo;
import woo.model.FirmwareInfo;
import woo.model.NetCoreVersion;
import kotlin.jvm.internal.Intrinsics;

public final class FirmwareConfirming extends GetFirmwareStateUseCase.State {
  public final DeviceInfo firmwareVersion;
  public final FirmwareInfo bootloaderVersion;
  public final NetCoreVersion networkCoreVersion;
  public final TextResource message;

  public FirmwareConfirming(
      DeviceInfo fwv,
      FirmwareInfo blv,
      NetCoreVersion ncv,
      TextResource msg
  ) {
    // The superclass receives null; the message and the versions are kept only in this class.
    super(null);

    this.firmwareVersion = fwv;
    this.bootloaderVersion = blv;
    this.networkCoreVersion = ncv;
    this.message = msg;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof FirmwareConfirming)) return false;

    // Each of the four fields must match under Checks.areEqual, and the method returns false at
    // the first one that differs.
    if (!Intrinsics.areEqual(this.firmwareVersion, ((FirmwareConfirming) other).firmwareVersion)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.bootloaderVersion, ((FirmwareConfirming) other).bootloaderVersion)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.networkCoreVersion, ((FirmwareConfirming) other).networkCoreVersion)) {
      return false;
    }

    if (!Intrinsics.areEqual(this.message, ((FirmwareConfirming) other).message)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Folds the four hashes with a multiplier of 31. With hashes 1, 2, 3 and 4 the result is
    // ((1*31+2)*31+3)*31+4 = 31810. All fields, message included, must be non-null.
    int result = this.firmwareVersion.hashCode() * 31;
    result += this.bootloaderVersion.hashCode();
    result *= 31;
    result += this.networkCoreVersion.hashCode();
    result *= 31;
    result += this.message.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    // Printed under the UpdateAvailable label, with the message appended after the three versions.
    return "UpdateAvailable(fwv=" + this.firmwareVersion + ", blv=" + this.bootloaderVersion + ", ncv=" + this.networkCoreVersion + ", message=" + this.message + ")";
  }
}
