package api.response;

import kotlin.LazyKt;

@qq.h_2
public abstract class Response {
  public static final ResponseCompanion Companion;
  public static final ym.f_2 lazySerializer;
  
  static {
    Companion = new ResponseCompanion();
    // created on first use
    lazySerializer = LazyKt.lazy(ym.h_2.PUBLICATION, ResponseSerializerInitializer.INSTANCE);
  }
  
  public Response(final int seen0) {
  }
  
  public Response() {
  }
}
