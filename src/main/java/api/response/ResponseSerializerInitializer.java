/*
 * Supplies the lazy initializer that Response.lazySerializer runs, as a stateless shared instance
 * whose invoke takes no arguments.
 */
package api.response;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;

// Builds the polymorphic serializer covering every Response subclass.
public final class ResponseSerializerInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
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
    // The subclass array and the serializer array are paired by position, so ApiResponse goes with
    // ApiResponseSerializer and so on. Adding a subclass means adding to both arrays at the same
    // index. The serializers' descriptor names record which subclass a polymorphic value holds.
    return new kotlinx.serialization.SealedClassSerializer("com.woosports.shared.data.model.response.Response", Reflection.getOrCreateKotlinClass(Response.class), new kotlin.reflect.KClass[] { Reflection.getOrCreateKotlinClass(ApiResponse.class), Reflection.getOrCreateKotlinClass(TokenResponse.class), Reflection.getOrCreateKotlinClass(UserResponseAuthorization.class), Reflection.getOrCreateKotlinClass(UserResponseFull.class), Reflection.getOrCreateKotlinClass(OtherResponse.class) }, new kotlinx.serialization.KSerializer[] { ApiResponseSerializer.INSTANCE, TokenResponseSerializer.INSTANCE, UserResponseAuthorizationSerializer.INSTANCE, UserResponseFullSerializer.INSTANCE, OtherResponseSerializer.INSTANCE }, new Annotation[0]);
  }
}
