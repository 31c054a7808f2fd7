/*
 * Holds one error detail entry made of a type, message text and an optional numeric code, created
 * by ApiResponseDetailSerializer through the seen-mask constructor. Equality and hashing cover all
 * three fields, and toString prints them with labels.
 */
package api.response;

import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class ApiResponseDetail {
  public static final ApiResponseDetailCompanion Companion;
  public final String type;
  public final String msg;
  public final Integer code;
  
  static {
    Companion = new ApiResponseDetailCompanion();
  }
  
  public ApiResponseDetail(final int seen0, final String type, final String msg, final Integer code) {
    super();
    // all three fields are required
    if (0x7 != (seen0 & 0x7)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 7, ApiResponseDetailSerializer.descriptor);
      throw null;
    }
    this.type = type;
    this.msg = msg;
    this.code = code;
  }
  
  @Override
  public String toString() {
    return "Detail(type=" + this.type + ", message=" + this.msg + ", code=" + this.code + ')';
  }
  
  @Override
  public int hashCode() {
    // Relies on type and msg being non-null, which decoding them as plain string elements
    // provides. A null code adds 0 to the 31-based sum.
    int result = this.type.hashCode() * 31;
    result = (result + this.msg.hashCode()) * 31;
    final Integer code = this.code;
    return result + (code == null ? 0 : code.hashCode());
  }
  
  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ApiResponseDetail)) {
      return false;
    }
    final ApiResponseDetail detail = (ApiResponseDetail) other;
    // Intrinsics.areEqual is null-safe, so two details that both have a null code compare equal.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.type, detail.type)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.msg, detail.msg)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.code, detail.code)) {
      return false;
    }
    return true;
  }
}
