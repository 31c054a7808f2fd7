/*
 * Holds an error payload with an optional list of detail entries and an optional message.
 * ApiResponseSerializer builds it through the seen-mask constructor, and getErrorMessage turns it
 * into one display string, preferring the details, then the message, then a fixed fallback.
 */
package api.response;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.internal.PluginExceptionsKt;

@kotlinx.serialization.Serializable
public final class ApiResponse
extends Response {
  public static final ApiResponseCompanion Companion = new ApiResponseCompanion();
  /**
   * Index 0 decodes detail as a list of ApiResponseDetail. Index 1 is null because message uses
   * the string serializer directly.
   */
  public static final kotlinx.serialization.KSerializer[] $childSerializers = { new kotlinx.serialization.internal.ArrayListSerializer(ApiResponseDetailSerializer.INSTANCE), null };
  public final List detail;
  public final String message;
  
  public ApiResponse(final int seen0, final List detail, final String message) {
    super();
    // both fields are required
    if (3 != (seen0 & 0x3)) {
      PluginExceptionsKt.throwMissingFieldException(seen0, 3, ApiResponseSerializer.descriptor);
      throw null;
    }
    this.detail = detail;
    this.message = message;
  }
  
  public final String getErrorMessage() {
    final List detail = this.detail;
    String message;
    // A non-null detail list wins even when message is also set, and an empty list yields an empty
    // string rather than the fallback. A limit of -1 joins every entry, so the "..." truncation
    // text never appears.
    if (detail != null) {
      // one line per detail entry
      message = kotlin.collections.CollectionsKt.joinToString(detail, "\n", "", "", -1, "...", (Function1<Object, CharSequence>) item -> ((ApiResponseDetail) item).msg);
    }
    else {
      message = this.message;
      if (message == null) {
        message = "Unexpected error";
      }
    }
    return message;
  }
}
