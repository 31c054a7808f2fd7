package api.response;

import java.lang.annotation.Annotation;
import kn.z_2;

// Builds the polymorphic serializer covering every Response subclass.
public final class ResponseSerializerInitializer extends kn.l_2 implements jn.a_2 {
  public static final ResponseSerializerInitializer INSTANCE;
  
  static {
    ResponseSerializerInitializer responseSerializerInitializer = new ResponseSerializerInitializer();
    INSTANCE = responseSerializerInitializer;
  }
  
  public ResponseSerializerInitializer() {
    super(0);
  }
  
  @Override
  public final Object invoke() {
    return new qq.f_2("com.woosports.shared.data.model.response.Response", z_2.a(Response.class), new qn.c_2[] { z_2.a(ApiResponse.class), z_2.a(TokenResponse.class), z_2.a(UserResponseAuthorization.class), z_2.a(UserResponseFull.class), z_2.a(OtherResponse.class) }, new qq.b_2[] { ApiResponseSerializer.INSTANCE, TokenResponseSerializer.INSTANCE, UserResponseAuthorizationSerializer.INSTANCE, UserResponseFullSerializer.INSTANCE, OtherResponseSerializer.INSTANCE }, new Annotation[0]);
  }
}
