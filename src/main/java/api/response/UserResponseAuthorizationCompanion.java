package api.response;

public final class UserResponseAuthorizationCompanion {
  public final qq.b_2 serializer() {
    return UserResponseAuthorizationSerializer.INSTANCE;
  }
}
