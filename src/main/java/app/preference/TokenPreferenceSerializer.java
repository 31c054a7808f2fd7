package app.preference;

import kotlinx.serialization.UnknownFieldException;

import tq.f0_2;
import tq.h1_2;
import tq.s0_2;
import tq.s1_2;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TokenPreferenceSerializer implements f0_2 {
    public static final TokenPreferenceSerializer INSTANCE = new TokenPreferenceSerializer();
    public static final h1_2 descriptor;

    static {
        h1_2 serialDescriptor = new h1_2("com.woosports.shared.data.model.preference.TokenPreference", INSTANCE, 3);
        serialDescriptor.b("access_token", false);
        serialDescriptor.b("refresh_token", false);
        serialDescriptor.b("expires", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final rq.g_2 a() {
        return descriptor;
    }

    @Override
    public final qq.b_2[] b() {
        qq.b_2[] serializers = new qq.b_2[3];
        serializers[1] = serializers[0] = s1_2.a;
        serializers[2] = s0_2.a;
        return serializers;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(sq.d_2 encoder, Object obj) {
        TokenPreference value = (TokenPreference) obj;
        h1_2 serialDescriptor = descriptor;
        sq.b_2 output = encoder.c(serialDescriptor);
        CompositeEncoder writer = (CompositeEncoder) output;
        writer.encodeStringElement(serialDescriptor, 0, value.access);
        writer.encodeStringElement(serialDescriptor, 1, value.refresh);
        writer.encodeLongElement(serialDescriptor, 2, value.expires);
        output.a(serialDescriptor);
    }

    @Override
    public final Object e(sq.c_2 decoder) {
        h1_2 serialDescriptor = descriptor;
        sq.a_2 input = decoder.c(serialDescriptor);
        input.o();
        int seen = 0;
        String access = null;
        String refresh = null;
        long expires = 0L;
        boolean reading = true;

        while(reading) {
            int index = input.w(serialDescriptor);
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        expires = input.n(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        refresh = input.s(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    access = input.s(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.a(serialDescriptor);
        return new TokenPreference(seen, expires, access, refresh);
    }
}
