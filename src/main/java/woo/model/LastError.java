/*
 * Holds the line number, file name, error code and timestamp of the latest hardware error as an
 * immutable value with field-wise equality and hashing.
 */
package woo.model;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

/** Describes the most recent error received from the hardware. */
public final class LastError {
  public final int lineNumber;
  public final String fileName;
  public final int errorCode;
  public final int timestamp;

  public LastError(int lineNumber, String fileName, int errorCode, int timestamp) {
    super();
    // A null fileName is rejected here, so equals and hashCode can rely on it being set.
    Intrinsics.checkNotNullParameter(fileName, "fileName");
    this.lineNumber = lineNumber;
    this.fileName = fileName;
    this.errorCode = errorCode;
    this.timestamp = timestamp;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof LastError)) {
      return false;
    }

    LastError lastError = (LastError) other;
    if (lineNumber != lastError.lineNumber) {
      return false;
    }
    if (!Intrinsics.areEqual(fileName, lastError.fileName)) {
      return false;
    }
    if (errorCode != lastError.errorCode) {
      return false;
    }
    return timestamp == lastError.timestamp;
  }

  @Override
  public int hashCode() {
    // Integer.hashCode returns the int itself, so lineNumber times 31 seeds the chain, and
    // timestamp is added at the end with no multiply.
    int result = Integer.hashCode(lineNumber) * 31;
    result = HashUtils.combineString(fileName, result, 31);
    result = HashUtils.combineInt(errorCode, result, 31);
    return Integer.hashCode(timestamp) + result;
  }

  @Override
  public String toString() {
    return ("WooLastError(lineNumber=" + lineNumber + ", fileName=" + fileName + ", errorCode=" + errorCode + ", timestamp=" + timestamp + ")");
  }

}
