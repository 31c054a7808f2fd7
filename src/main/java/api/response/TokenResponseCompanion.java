package api.response;

public final class TokenResponseCompanion {
  public final qq.b_2 serializer() {
    return TokenResponseSerializer.INSTANCE;
  }
}
