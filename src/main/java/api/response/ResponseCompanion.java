package api.response;

public final class ResponseCompanion {
  public final qq.b_2 serializer() {
    return (qq.b_2)Response.lazySerializer.getValue();
  }
}
