/*
 * Returns the shared ApiResponseSerializer instance used to encode and decode ApiResponse.
 */
package api.response;

public final class ApiResponseCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return ApiResponseSerializer.INSTANCE;
  }
}
