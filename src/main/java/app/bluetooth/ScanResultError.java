/*
 * Error outcome of a scan. Equality and hash depend only on the message, and toString gives
 * Error(message=...).
 */
package app.bluetooth;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ScanResultError extends ScanResult {
  public final String message;

  public ScanResultError(String message) {
    this.message = message;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ScanResultError)) {
      return false;
    }
    ScanResultError that = (ScanResultError) other;
    if (!Intrinsics.areEqual(message, that.message)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the same single field that equals compares, so equal errors always hash alike.
    return message.hashCode();
  }

  @Override
  public final String toString() {
    return HashUtils.append(new StringBuilder("Error(message="), message, ")");
  }
}
