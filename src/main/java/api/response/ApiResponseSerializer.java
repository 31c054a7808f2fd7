/*
 * Encodes and decodes ApiResponse as a two-element structure of detail and message, both nullable,
 * through one shared instance and a descriptor set up in the static block. The detail list reuses
 * the list serializer stored in ApiResponse.$childSerializers, so decoding, encoding and
 * childSerializers all use the same element type. Decoding records each seen index in a bit mask
 * that the ApiResponse constructor checks.
 */
package api.response;

import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class ApiResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final ApiResponseSerializer INSTANCE;
  public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
  
  static {
    final ApiResponseSerializer $serializer = new ApiResponseSerializer();
    INSTANCE = $serializer;
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor $this$apply = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.woosports.shared.data.model.response.ApiResponse", $serializer, 2);
    // Both elements are non-optional, so a missing detail or message fails the mask check even
    // though each value may be null.
    $this$apply.addElement("detail", false);
    $this$apply.addElement("message", false);
    descriptor = $this$apply;
  }
  
  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    // Wraps the shared list serializer and the string serializer as nullable, in descriptor index
    // order.
    return new kotlinx.serialization.KSerializer[] { BuiltinSerializersKt.getNullable(ApiResponse.$childSerializers[0]), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE) };
  }
  
  @Override
  public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
    return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
  
  @Override
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return ApiResponseSerializer.descriptor;
  }
  
  @Override
  public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
    final kotlinx.serialization.descriptors.SerialDescriptor desc = this.getDescriptor();
    final kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
    final kotlinx.serialization.KSerializer[] $childSerializers = ApiResponse.$childSerializers;
    composite.decodeSequentially();
    List detail = null;
    boolean decoding = true;
    int bitMask = 0;
    String message = null;
    while (decoding) {
      // The decoder chooses the order, so the two elements may arrive in either sequence.
      final int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1: {
          decoding = false;
          continue;
        }
        case 0: {
          final int n = 0;
          // The list decoded so far is passed in as the previous value, and a null list is
          // accepted.
          detail = (List)composite.decodeNullableSerializableElement(desc, n, $childSerializers[n], detail);
          bitMask |= 0x1;
          continue;
        }
        case 1: {
          message = (String)composite.decodeNullableSerializableElement(desc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, message);
          bitMask |= 0x2;
          continue;
        }
        default: {
          throw new UnknownFieldException(index);
        }
      }
    }
    composite.endStructure(desc);
    // Example: if only message is decoded the mask is 0x2, which fails the constructor's 0x3
    // check.
    return new ApiResponse(bitMask, detail, message);
  }
  
  @Override
  public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
    final ApiResponse response = (ApiResponse) value;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "value");
    final kotlinx.serialization.descriptors.SerialDescriptor desc = this.getDescriptor();
    final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
    // Uses the same list serializer as decoding, so written output reads back into the same
    // element type.
    output.encodeNullableSerializableElement(desc, 0, ApiResponse.$childSerializers[0], response.detail);
    output.encodeNullableSerializableElement(desc, 1, kotlinx.serialization.internal.StringSerializer.INSTANCE, response.message);
    output.endStructure(desc);
  }
}
