package api.response;

public final class ApiResponseDetailCompanion {
  public final qq.b_2 serializer() {
    return ApiResponseDetailSerializer.INSTANCE;
  }
}
