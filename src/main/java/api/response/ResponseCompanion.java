/*
 * Returns the polymorphic Response serializer, building it on the first call.
 */
package api.response;

public final class ResponseCompanion {
  public final kotlinx.serialization.KSerializer serializer() {
    return (kotlinx.serialization.KSerializer)Response.lazySerializer.getValue();
  }
}
