/*
 * A ResultWrapper carrying an int status, an optional Integer code and a required message, with
 * value equality over all three.
 */
package app.data.model;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CallError extends ResultWrapper {
  public final int status;
  public final Integer code;
  public final String message;

  public CallError(int status, Integer code, String message) {
    super();
    // message must be non-null, while code may be null.
    Intrinsics.checkNotNullParameter(message, "message");
    this.status = status;
    this.code = code;
    this.message = message;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CallError)) {
      return false;
    }

    CallError callError = (CallError) other;
    if (status != callError.status) {
      return false;
    }
    if (!Intrinsics.areEqual(code, callError.code)) {
      return false;
    }
    return Intrinsics.areEqual(message, callError.message);
  }

  @Override
  public int hashCode() {
    int result = Integer.hashCode(status) * 31;

    Integer num = this.code;
    // A null code contributes 0, so for status 404 and code null the result before the message
    // hash is added is (404*31+0)*31 = 388244.
    result = (result + (num == null ? 0 : num.hashCode())) * 31;
    return this.message.hashCode() + result;
  }

  @Override
  public String toString() {
    return HashUtils.appendStringSuffix(new StringBuilder("Error(status=").append(status).append(", code=").append(code).append(", message="), message, ")");
  }
}
