package api.response;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class UserResponseFullSerializer implements tq.f0_2 {
  public static final UserResponseFullSerializer INSTANCE;
  public static final tq.h1_2 descriptor;
  
  static {
    final UserResponseFullSerializer $serializer = new UserResponseFullSerializer();
    INSTANCE = $serializer;
    tq.h1_2 $this$apply = new tq.h1_2("com.woosports.shared.data.model.response.UserResponse.Full", $serializer, 9);
    $this$apply.b("id", false);
    $this$apply.b("email", false);
    $this$apply.b("first_name", false);
    $this$apply.b("last_name", false);
    $this$apply.b("picture", false);
    $this$apply.b("cover_picture", false);
    $this$apply.b("gender", false);
    $this$apply.b("birthday", false);
    $this$apply.b("nationality", false);
    descriptor = $this$apply;
  }
  
  @Override
  public qq.b_2[] b() {
    final tq.s1_2 stringSerializer = tq.s1_2.a;
    return new qq.b_2[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(tq.s0_2.a), BuiltinSerializersKt.getNullable(stringSerializer) };
  }
  
  @Override
  public void c() {
  }
  
  @Override
  public rq.g_2 a() {
    return UserResponseFullSerializer.descriptor;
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
    String picture = null;
    String lastName = null;
    String firstName = null;
    String email = null;
    String id = null;
    Long birthday = null;
    int bitMask = 0;
    boolean decoding = true;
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
          gender = (String)composite.C(desc, 6, tq.s1_2.a, (Object)gender);
          bitMask |= 0x40;
          continue;
        }
        case 7: {
          birthday = (Long)composite.C(desc, 7, tq.s0_2.a, (Object)birthday);
          bitMask |= 0x80;
          continue;
        }
        case 8: {
          nationality = (String)composite.C(desc, 8, tq.s1_2.a, (Object)nationality);
          bitMask |= 0x100;
          continue;
        }
        default: {
          throw new UnknownFieldException(index);
        }
      }
    }
    composite.a(desc);
    return new UserResponseFull(bitMask, birthday, id, email, firstName, lastName, picture, coverPicture, gender, nationality);
  }
  
  @Override
  public void d(sq.d_2 encoder, Object value) {
    final UserResponseFull user = (UserResponseFull) value;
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
    elementEncoder.encodeNullableSerializableElement(desc, 6, stringSerializer, (Object)user.gender);
    elementEncoder.encodeNullableSerializableElement(desc, 7, tq.s0_2.a, (Object)user.birthday);
    elementEncoder.encodeNullableSerializableElement(desc, 8, stringSerializer, (Object)user.nationality);
    output.a(desc);
  }
}
