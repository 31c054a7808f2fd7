/*
 * Encodes and decodes TokenResponse as four elements: access_token, refresh_token, expires as a
 * long, and user as a nested UserResponseAuthorization structure handled by that type's
 * serializer. One shared instance and its descriptor are set up in the static block. Decoding
 * takes fields in whatever order the decoder reports and marks each one in a bit mask. The mask
 * goes to the TokenResponse constructor, which demands all four bits.
 */
package api.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TokenResponseSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final TokenResponseSerializer INSTANCE;
  public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
  
  static {
    // INSTANCE is assigned before the descriptor is built because the descriptor takes this
    // serializer to resolve its element types.
    final TokenResponseSerializer $serializer = new TokenResponseSerializer();
    INSTANCE = $serializer;
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor $this$apply = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.woosports.shared.data.model.response.TokenResponse", $serializer, 4);
    // Serial names are snake case and map to the camelCase fields by index, so access_token is
    // element 0 and fills accessToken. All four elements are non-optional.
    $this$apply.addElement("access_token", false);
    $this$apply.addElement("refresh_token", false);
    $this$apply.addElement("expires", false);
    $this$apply.addElement("user", false);
    descriptor = $this$apply;
  }
  
  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    // Order matches the element indices. user uses the non-nullable UserResponseAuthorization
    // serializer.
    return new kotlinx.serialization.KSerializer[] { kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.StringSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE, UserResponseAuthorizationSerializer.INSTANCE };
  }
  
  @Override
  public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
    return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
  
  @Override
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return TokenResponseSerializer.descriptor;
  }
  
  @Override
  public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
    final kotlinx.serialization.descriptors.SerialDescriptor desc = this.getDescriptor();
    final kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
    composite.decodeSequentially();
    String accessToken = null;
    UserResponseAuthorization user = null;
    boolean decoding = true;
    int bitMask = 0;
    String refreshToken = null;
    // expires starts at 0, but that value only reaches an object once bit 0x4 shows it was
    // decoded; otherwise the constructor throws.
    long expires = 0L;
    while (decoding) {
      final int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1: {
          // -1 signals the end of the structure.
          decoding = false;
          continue;
        }
        case 0: {
          accessToken = composite.decodeStringElement(desc, 0);
          bitMask |= 0x1;
          continue;
        }
        case 1: {
          refreshToken = composite.decodeStringElement(desc, 1);
          bitMask |= 0x2;
          continue;
        }
        case 2: {
          expires = composite.decodeLongElement(desc, 2);
          bitMask |= 0x4;
          continue;
        }
        case 3: {
          // Delegates to the nested serializer, passing the user decoded so far as the previous
          // value.
          user = (UserResponseAuthorization)composite.decodeSerializableElement(desc, 3, UserResponseAuthorizationSerializer.INSTANCE, (Object)user);
          bitMask |= 0x8;
          continue;
        }
        default: {
          // Indices beyond 3 have no element and abort decoding.
          throw new UnknownFieldException(index);
        }
      }
    }
    composite.endStructure(desc);
    // Example: a structure without user gives mask 0x7, short of the required 0xF, so construction
    // fails.
    return new TokenResponse(bitMask, accessToken, refreshToken, expires, user);
  }
  
  @Override
  public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
    final TokenResponse token = (TokenResponse) value;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "value");
    final kotlinx.serialization.descriptors.SerialDescriptor desc = this.getDescriptor();
    final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
    final CompositeEncoder elementEncoder = (CompositeEncoder) output;
    elementEncoder.encodeStringElement(desc, 0, token.accessToken);
    elementEncoder.encodeStringElement(desc, 1, token.refreshToken);
    elementEncoder.encodeLongElement(desc, 2, token.expires);
    // Fields are written in index order, with user encoded as a nested structure.
    elementEncoder.encodeSerializableElement(desc, 3, UserResponseAuthorizationSerializer.INSTANCE, token.user);
    output.endStructure(desc);
  }
}
