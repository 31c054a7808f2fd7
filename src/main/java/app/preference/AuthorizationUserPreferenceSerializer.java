package app.preference;

import kotlinx.serialization.UnknownFieldException;

import tq.f0_2;
import tq.h1_2;
import tq.s0_2;
import tq.s1_2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class AuthorizationUserPreferenceSerializer implements f0_2 {
    public static final AuthorizationUserPreferenceSerializer INSTANCE = new AuthorizationUserPreferenceSerializer();
    public static final h1_2 descriptor;

    static {
        h1_2 serialDescriptor = new h1_2("com.woosports.shared.data.model.preference.AuthorizationUserPreference", INSTANCE, 9);
        serialDescriptor.b("id", false);
        serialDescriptor.b("email", false);
        serialDescriptor.b("first_name", false);
        serialDescriptor.b("last_name", false);
        serialDescriptor.b("picture", false);
        serialDescriptor.b("cover_picture", false);
        serialDescriptor.b("gender", false);
        serialDescriptor.b("nationality", false);
        serialDescriptor.b("birthday", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final rq.g_2 a() {
        return descriptor;
    }

    @Override
    public final qq.b_2[] b() {
        qq.b_2[] serializers = new qq.b_2[9];
        s1_2 stringSerializer = s1_2.a;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(s0_2.a);
        return serializers;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(sq.d_2 encoder, Object obj) {
        AuthorizationUserPreference value = (AuthorizationUserPreference) obj;
        h1_2 serialDescriptor = descriptor;
        sq.b_2 output = encoder.c(serialDescriptor);
        CompositeEncoder writer = (CompositeEncoder) output;
        writer.encodeStringElement(serialDescriptor, 0, value.id);
        writer.encodeStringElement(serialDescriptor, 1, value.email);
        writer.encodeStringElement(serialDescriptor, 2, value.firstName);
        writer.encodeStringElement(serialDescriptor, 3, value.lastName);
        s1_2 stringSerializer = s1_2.a;
        writer.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.avatarUrl);
        writer.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.coverUrl);
        writer.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.gender);
        writer.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.nationality);
        writer.encodeNullableSerializableElement(serialDescriptor, 8, s0_2.a, value.birthday);
        output.a(serialDescriptor);
    }

    @Override
    public final Object e(sq.c_2 decoder) {
        h1_2 serialDescriptor = descriptor;
        sq.a_2 input = decoder.c(serialDescriptor);
        input.o();
        Long birthday = null;
        String id = null;
        String email = null;
        String firstName = null;
        String lastName = null;
        String avatarUrl = null;
        String coverUrl = null;
        String gender = null;
        String nationality = null;
        int seen = 0;
        boolean reading = true;

        while(reading) {
            int index = input.w(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.s(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    email = input.s(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    firstName = input.s(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    lastName = input.s(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    avatarUrl = (String) input.C(serialDescriptor, 4, s1_2.a, avatarUrl);
                    seen |= 16;
                    break;
                case 5:
                    coverUrl = (String) input.C(serialDescriptor, 5, s1_2.a, coverUrl);
                    seen |= 32;
                    break;
                case 6:
                    gender = (String) input.C(serialDescriptor, 6, s1_2.a, gender);
                    seen |= 64;
                    break;
                case 7:
                    nationality = (String) input.C(serialDescriptor, 7, s1_2.a, nationality);
                    seen |= 128;
                    break;
                case 8:
                    birthday = (Long) input.C(serialDescriptor, 8, s0_2.a, birthday);
                    seen |= 256;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.a(serialDescriptor);
        return new AuthorizationUserPreference(seen, birthday, id, email, firstName, lastName, avatarUrl, coverUrl, gender, nationality);
    }
}
