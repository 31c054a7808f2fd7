/*
 * Returns the shared ApiResponseDetailSerializer instance used for ApiResponseDetail.
 */
package api.response;

public final class ApiResponseDetailCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return ApiResponseDetailSerializer.INSTANCE;
  }
}
