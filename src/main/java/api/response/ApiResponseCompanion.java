package api.response;

public final class ApiResponseCompanion {
  public final qq.b_2 serializer() {
    return ApiResponseSerializer.INSTANCE;
  }
}
