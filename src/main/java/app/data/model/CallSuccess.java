/*
 * A ResultWrapper pairing an int status with an optional data object, compared on both.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

public final class CallSuccess extends ResultWrapper {
  public final int status;
  public final Object data;

  public CallSuccess(int status, Object data) {
    super();
    this.status = status;
    this.data = data;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CallSuccess)) {
      return false;
    }

    CallSuccess callSuccess = (CallSuccess) other;
    if (status != callSuccess.status) {
      return false;
    }
    return Intrinsics.areEqual(data, callSuccess.data);
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(status);

    Object obj = this.data;
    // Null data adds 0, so status 200 with null data hashes to 200*31 = 6200; otherwise the hash
    // of data is added.
    return result * 31 + (obj == null ? 0 : obj.hashCode());
  }

  @Override
  public String toString() {
    return "Success(status=" + status + ", data=" + data + ")";
  }
}
