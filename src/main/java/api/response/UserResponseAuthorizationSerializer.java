/*
 * Encodes and decodes UserResponseAuthorization as a twelve-element structure, using one shared
 * instance and a descriptor fixed in the static block. The first four elements and is_demo_user
 * are non-nullable, while picture through nationality may be null. Decoding accepts elements in
 * any order the decoder reports and sets one mask bit per index. The mask goes to the
 * UserResponseAuthorization constructor, which fails unless all twelve bits are set. Encoding
 * writes every element in index order.
 */
package api.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UserResponseAuthorizationSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
  public static final UserResponseAuthorizationSerializer INSTANCE;
  public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;
  
  static {
    // INSTANCE is set first because the descriptor is constructed with this serializer and asks it
    // for element serializers.
    final UserResponseAuthorizationSerializer $serializer = new UserResponseAuthorizationSerializer();
    INSTANCE = $serializer;
    // The element count 12 must equal the number of addElement calls and the size of the
    // childSerializers array.
    kotlinx.serialization.internal.PluginGeneratedSerialDescriptor $this$apply = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.woosports.shared.data.model.response.UserResponse.Authorization", $serializer, 12);
    // Every element is added as non-optional, so each must be reported while decoding, including
    // those whose value is null. Indices follow call order: id is 0 and is_demo_user is 11.
    $this$apply.addElement("id", false);
    $this$apply.addElement("email", false);
    $this$apply.addElement("first_name", false);
    $this$apply.addElement("last_name", false);
    $this$apply.addElement("picture", false);
    $this$apply.addElement("cover_picture", false);
    $this$apply.addElement("safety_code", false);
    $this$apply.addElement("feature_sensor_dump_memory", false);
    $this$apply.addElement("gender", false);
    $this$apply.addElement("birthday", false);
    $this$apply.addElement("nationality", false);
    $this$apply.addElement("is_demo_user", false);
    descriptor = $this$apply;
  }
  
  @Override
  public kotlinx.serialization.KSerializer[] childSerializers() {
    final kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
    // Positions must match descriptor indices: 0 to 3 are plain strings, 4 to 8 nullable strings,
    // 9 a nullable long for birthday, 10 a nullable string and 11 a boolean.
    return new kotlinx.serialization.KSerializer[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), kotlinx.serialization.internal.BooleanSerializer.INSTANCE };
  }
  
  @Override
  public kotlinx.serialization.KSerializer[] typeParametersSerializers() {
    return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
  }
  
  @Override
  public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
    return UserResponseAuthorizationSerializer.descriptor;
  }
  
  @Override
  public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
    // Fails here on a null decoder, before any reading.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
    final kotlinx.serialization.descriptors.SerialDescriptor desc = this.getDescriptor();
    final kotlinx.serialization.encoding.CompositeDecoder composite = decoder.beginStructure(desc);
    composite.decodeSequentially();
    String nationality = null;
    String gender = null;
    String coverPicture = null;
    String safetyCode = null;
    String picture = null;
    // Bit i records that element i was decoded; the full set 0xFFF equals 4095.
    int bitMask = 0;
    String lastName = null;
    String firstName = null;
    String email = null;
    String id = null;
    boolean decoding = true;
    // The initial false and null values only reach an object once the mask shows each element was
    // seen, since a partial mask makes the constructor throw.
    boolean isDemoUser = false;
    String featureSensorDumpMemory = null;
    Long birthday = null;
    while (decoding) {
      // -1 from decodeElementIndex ends the loop; indices 0 to 11 select an element.
      final int index = composite.decodeElementIndex(desc);
      switch (index) {
        case -1: {
          decoding = false;
          continue;
        }
        case 0: {
          // The non-nullable elements use the direct string decoder.
          id = composite.decodeStringElement(desc, 0);
          bitMask |= 0x1;
          continue;
        }
        case 1: {
          email = composite.decodeStringElement(desc, 1);
          bitMask |= 0x2;
          continue;
        }
        case 2: {
          firstName = composite.decodeStringElement(desc, 2);
          bitMask |= 0x4;
          continue;
        }
        case 3: {
          lastName = composite.decodeStringElement(desc, 3);
          bitMask |= 0x8;
          continue;
        }
        case 4: {
          // Nullable strings go through the nullable element path, which passes the value decoded
          // so far as the previous value and may return null.
          picture = (String)composite.decodeNullableSerializableElement(desc, 4, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Object)picture);
          bitMask |= 0x10;
          continue;
        }
        case 5: {
          coverPicture = (String)composite.decodeNullableSerializableElement(desc, 5, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Object)coverPicture);
          bitMask |= 0x20;
          continue;
        }
        case 6: {
          safetyCode = (String)composite.decodeNullableSerializableElement(desc, 6, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Object)safetyCode);
          bitMask |= 0x40;
          continue;
        }
        case 7: {
          featureSensorDumpMemory = (String)composite.decodeNullableSerializableElement(desc, 7, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Object)featureSensorDumpMemory);
          bitMask |= 0x80;
          continue;
        }
        case 8: {
          gender = (String)composite.decodeNullableSerializableElement(desc, 8, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Object)gender);
          bitMask |= 0x100;
          continue;
        }
        case 9: {
          // birthday is decoded as a nullable long; toUser later reads it as epoch milliseconds.
          birthday = (Long)composite.decodeNullableSerializableElement(desc, 9, kotlinx.serialization.internal.LongSerializer.INSTANCE, (Object)birthday);
          bitMask |= 0x200;
          continue;
        }
        case 10: {
          nationality = (String)composite.decodeNullableSerializableElement(desc, 10, kotlinx.serialization.internal.StringSerializer.INSTANCE, (Object)nationality);
          bitMask |= 0x400;
          continue;
        }
        case 11: {
          // is_demo_user is a primitive boolean, so it cannot be null; its initial false is
          // replaced here.
          isDemoUser = composite.decodeBooleanElement(desc, 11);
          bitMask |= 0x800;
          continue;
        }
        default: {
          // Any index outside 0 to 11 aborts decoding.
          throw new UnknownFieldException(index);
        }
      }
    }
    composite.endStructure(desc);
    // Example: a payload lacking nationality leaves bit 0x400 clear, giving mask 3071, so the
    // constructor throws the missing-field error.
    return new UserResponseAuthorization(bitMask, id, email, firstName, lastName, picture, coverPicture, safetyCode, featureSensorDumpMemory, gender, birthday, nationality, isDemoUser);
  }
  
  @Override
  public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
    final UserResponseAuthorization user = (UserResponseAuthorization) value;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "value");
    final kotlinx.serialization.descriptors.SerialDescriptor desc = this.getDescriptor();
    // beginStructure and endStructure bracket all of the element writes.
    final kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(desc);
    final CompositeEncoder elementEncoder = (CompositeEncoder) output;
    // Writing follows index order, matching the descriptor.
    elementEncoder.encodeStringElement(desc, 0, user.id);
    elementEncoder.encodeStringElement(desc, 1, user.email);
    elementEncoder.encodeStringElement(desc, 2, user.firstName);
    elementEncoder.encodeStringElement(desc, 3, user.lastName);
    // One string serializer serves all of the nullable string elements.
    final kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
    elementEncoder.encodeNullableSerializableElement(desc, 4, stringSerializer, user.picture);
    elementEncoder.encodeNullableSerializableElement(desc, 5, stringSerializer, user.coverPicture);
    elementEncoder.encodeNullableSerializableElement(desc, 6, stringSerializer, user.safetyCode);
    elementEncoder.encodeNullableSerializableElement(desc, 7, stringSerializer, user.featureSensorDumpMemory);
    elementEncoder.encodeNullableSerializableElement(desc, 8, stringSerializer, user.gender);
    // birthday uses the long serializer, and a null birthday is handed to the encoder as null.
    elementEncoder.encodeNullableSerializableElement(desc, 9, kotlinx.serialization.internal.LongSerializer.INSTANCE, user.birthday);
    elementEncoder.encodeNullableSerializableElement(desc, 10, stringSerializer, user.nationality);
    // The boolean flag is written last as element 11.
    elementEncoder.encodeBooleanElement(desc, 11, user.isDemoUser);
    output.endStructure(desc);
  }
}
