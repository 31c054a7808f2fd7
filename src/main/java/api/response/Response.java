/*
 * Base type for the serializable response models. Its companion hands out a polymorphic serializer
 * that is built lazily and kept in lazySerializer.
 */
package api.response;

import kotlin.LazyKt;

@kotlinx.serialization.Serializable
public abstract class Response {
  public static final ResponseCompanion Companion;
  public static final kotlin.Lazy lazySerializer;
  
  static {
    Companion = new ResponseCompanion();
    // created on first use
    lazySerializer = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, ResponseSerializerInitializer.INSTANCE);
  }
  
  public Response(final int seen0) {
  }
  
  public Response() {
  }
}
