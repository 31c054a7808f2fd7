/*
 * Firmware state that wraps a ScanSource error; equality follows the wrapped value.
 */
package app.firmware;

import kotlin.jvm.internal.Intrinsics;

public final class Error extends FwState {
  public final ScanSource error;

  public Error(ScanSource error) {
    this.error = error;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof Error)) return false;

    if (!Intrinsics.areEqual(this.error, ((Error) other).error)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // Requires a non-null error, because its hashCode is called directly.
    return this.error.hashCode();
  }

  @Override
  public final String toString() {
    return "Error(error=" + this.error + ")";
  }
}
