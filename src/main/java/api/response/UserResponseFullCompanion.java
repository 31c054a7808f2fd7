package api.response;

public final class UserResponseFullCompanion {
  public final qq.b_2 serializer() {
    return UserResponseFullSerializer.INSTANCE;
  }
}
