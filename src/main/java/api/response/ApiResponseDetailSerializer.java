/*
 * Encodes and decodes ApiResponseDetail as a three-element structure of type, msg and code, using
 * one shared instance and a descriptor built once in the static block. Decoding collects fields in
 * whatever order the decoder reports them and records each seen index as a bit. The
 * ApiResponseDetail constructor rejects the result unless all three bits are set. Encoding writes
 * the fields in index order.
 */
package api.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class ApiResponseDetailSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final ApiResponseDetailSerializer INSTANCE;
  public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
  
  static {
    // INSTANCE is assigned before the descriptor is built because the descriptor is given this
    // serializer and reads its childSerializers.
    final ApiResponseDetailSerializer $serializer = new ApiResponseDetailSerializer();
    INSTANCE = $serializer;
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor $this$apply = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.woosports.shared.data.model.response.ApiResponse.Detail", $serializer, 3);
    // Each element is non-optional (false), so every index must be reported during decoding, even
    // when code's value is null.
    $this$apply.addElement("type", false);
    $this$apply.addElement("msg", false);
    $this$apply.addElement("code", false);
    descriptor = $this$apply;
  }
  
  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    // Element serializers in descriptor index order: two strings, then a nullable int for code.
    return new kotlinx.serialization.KSerializer[] { kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE) };
  }
  
  @Override
  public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
    return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
  
  @Override
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return ApiResponseDetailSerializer.descriptor;
  }
  
  @Override
  public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
    final kotlinx.serialization.descriptors.SerialDescriptor desc = this.getDescriptor();
    final kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
    composite.decodeSequentially();
    Integer code = null;
    boolean decoding = true;
    // Bit i marks element i as seen. For example, type and code alone give 0x1 | 0x4 = 5, which
    // fails the constructor's 0x7 check.
    int bitMask = 0;
    String type = null;
    String msg = null;
    while (decoding) {
      final int index = composite.decodeElementIndex(desc);
      switch (index) {
        // -1 is the decoder's end-of-structure signal.
        case -1: {
          decoding = false;
          continue;
        }
        case 0: {
          type = composite.decodeStringElement(desc, 0);
          bitMask |= 0x1;
          continue;
        }
        case 1: {
          msg = composite.decodeStringElement(desc, 1);
          bitMask |= 0x2;
          continue;
        }
        case 2: {
          // The code decoded so far is passed in as the previous value, and a null value is
          // accepted.
          code = (Integer)composite.decodeNullableSerializableElement(desc, 2, kotlinx.serialization.internal.IntSerializer.INSTANCE, (Object)code);
          bitMask |= 0x4;
          continue;
        }
        default: {
          // Any index past 2 cannot be matched to an element.
          throw new UnknownFieldException(index);
        }
      }
    }
    composite.endStructure(desc);
    return new ApiResponseDetail(bitMask, type, msg, code);
  }
  
  @Override
  public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
    final ApiResponseDetail detail = (ApiResponseDetail) value;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(detail, "value");
    final kotlinx.serialization.descriptors.SerialDescriptor desc = this.getDescriptor();
    final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
    final CompositeEncoder elementEncoder = (CompositeEncoder) output;
    elementEncoder.encodeStringElement(desc, 0, detail.type);
    elementEncoder.encodeStringElement(desc, 1, detail.msg);
    elementEncoder.encodeNullableSerializableElement(desc, 2, kotlinx.serialization.internal.IntSerializer.INSTANCE, detail.code);
    output.endStructure(desc);
  }
}
