package api.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UserResponseAuthorizationSerializer implements tq.f0_2 {
  public static final UserResponseAuthorizationSerializer INSTANCE;
  public static final tq.h1_2 descriptor;
  
  static {
    final UserResponseAuthorizationSerializer $serializer = new UserResponseAuthorizationSerializer();
    INSTANCE = $serializer;
    tq.h1_2 $this$apply = new tq.h1_2("com.woosports.shared.data.model.response.UserResponse.Authorization", $serializer, 12);
    $this$apply.b("id", false);
    $this$apply.b("email", false);
    $this$apply.b("first_name", false);
    $this$apply.b("last_name", false);
    $this$apply.b("picture", false);
    $this$apply.b("cover_picture", false);
    $this$apply.b("safety_code", false);
    $this$apply.b("feature_sensor_dump_memory", false);
    $this$apply.b("gender", false);
    $this$apply.b("birthday", false);
    $this$apply.b("nationality", false);
    $this$apply.b("is_demo_user", false);
    descriptor = $this$apply;
  }
  
  @Override
  public qq.b_2[] b() {
    final tq.s1_2 stringSerializer = tq.s1_2.a;
    return new qq.b_2[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(tq.s0_2.a), BuiltinSerializersKt.getNullable(stringSerializer), tq.g_2.a };
  }
  
  @Override
  public void c() {
  }
  
  @Override
  public rq.g_2 a() {
    return UserResponseAuthorizationSerializer.descriptor;
  }
  
  @Override
  public Object e(sq.c_2 decoder) {
    ie.f_2.V(decoder, "decoder");
    final rq.g_2 desc = this.a();
    final sq.a_2 composite = decoder.c(desc);
    composite.o();
    String nationality = null;
    String gender = null;
    String coverPicture = null;
    String safetyCode = null;
    String picture = null;
    int bitMask = 0;
    String lastName = null;
    String firstName = null;
    String email = null;
    String id = null;
    boolean decoding = true;
    boolean isDemoUser = false;
    String featureSensorDumpMemory = null;
    Long birthday = null;
    while (decoding) {
      final int index = composite.w(desc);
      switch (index) {
        case -1: {
          decoding = false;
          continue;
        }
        case 0: {
          id = composite.s(desc, 0);
          bitMask |= 0x1;
          continue;
        }
        case 1: {
          email = composite.s(desc, 1);
          bitMask |= 0x2;
          continue;
        }
        case 2: {
          firstName = composite.s(desc, 2);
          bitMask |= 0x4;
          continue;
        }
        case 3: {
          lastName = composite.s(desc, 3);
          bitMask |= 0x8;
          continue;
        }
        case 4: {
          picture = (String)composite.C(desc, 4, tq.s1_2.a, (Object)picture);
          bitMask |= 0x10;
          continue;
        }
        case 5: {
          coverPicture = (String)composite.C(desc, 5, tq.s1_2.a, (Object)coverPicture);
          bitMask |= 0x20;
          continue;
        }
        case 6: {
          safetyCode = (String)composite.C(desc, 6, tq.s1_2.a, (Object)safetyCode);
          bitMask |= 0x40;
          continue;
        }
        case 7: {
          featureSensorDumpMemory = (String)composite.C(desc, 7, tq.s1_2.a, (Object)featureSensorDumpMemory);
          bitMask |= 0x80;
          continue;
        }
        case 8: {
          gender = (String)composite.C(desc, 8, tq.s1_2.a, (Object)gender);
          bitMask |= 0x100;
          continue;
        }
        case 9: {
          birthday = (Long)composite.C(desc, 9, tq.s0_2.a, (Object)birthday);
          bitMask |= 0x200;
          continue;
        }
        case 10: {
          nationality = (String)composite.C(desc, 10, tq.s1_2.a, (Object)nationality);
          bitMask |= 0x400;
          continue;
        }
        case 11: {
          isDemoUser = composite.e(desc, 11);
          bitMask |= 0x800;
          continue;
        }
        default: {
          throw new UnknownFieldException(index);
        }
      }
    }
    composite.a(desc);
    return new UserResponseAuthorization(bitMask, id, email, firstName, lastName, picture, coverPicture, safetyCode, featureSensorDumpMemory, gender, birthday, nationality, isDemoUser);
  }
  
  @Override
  public void d(sq.d_2 encoder, Object value) {
    final UserResponseAuthorization user = (UserResponseAuthorization) value;
    ie.f_2.V(encoder, "encoder");
    ie.f_2.V(user, "value");
    final rq.g_2 desc = this.a();
    final sq.b_2 output = encoder.c(desc);
    final CompositeEncoder elementEncoder = (CompositeEncoder) output;
    elementEncoder.encodeStringElement(desc, 0, user.id);
    elementEncoder.encodeStringElement(desc, 1, user.email);
    elementEncoder.encodeStringElement(desc, 2, user.firstName);
    elementEncoder.encodeStringElement(desc, 3, user.lastName);
    final tq.s1_2 stringSerializer = tq.s1_2.a;
    elementEncoder.encodeNullableSerializableElement(desc, 4, stringSerializer, (Object)user.picture);
    elementEncoder.encodeNullableSerializableElement(desc, 5, stringSerializer, (Object)user.coverPicture);
    elementEncoder.encodeNullableSerializableElement(desc, 6, stringSerializer, (Object)user.safetyCode);
    elementEncoder.encodeNullableSerializableElement(desc, 7, stringSerializer, (Object)user.featureSensorDumpMemory);
    elementEncoder.encodeNullableSerializableElement(desc, 8, stringSerializer, (Object)user.gender);
    elementEncoder.encodeNullableSerializableElement(desc, 9, tq.s0_2.a, (Object)user.birthday);
    elementEncoder.encodeNullableSerializableElement(desc, 10, stringSerializer, (Object)user.nationality);
    elementEncoder.encodeBooleanElement(desc, 11, user.isDemoUser);
    output.a(desc);
  }
}
