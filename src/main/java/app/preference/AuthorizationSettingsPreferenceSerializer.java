package app.preference;

import kotlinx.serialization.UnknownFieldException;

import tq.f0_2;
import tq.h1_2;
import tq.s1_2;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class AuthorizationSettingsPreferenceSerializer implements f0_2 {
    public static final AuthorizationSettingsPreferenceSerializer INSTANCE = new AuthorizationSettingsPreferenceSerializer();
    public static final h1_2 descriptor;

    static {
        h1_2 serialDescriptor = new h1_2("com.woosports.shared.data.model.preference.AuthorizationSettingsPreference", INSTANCE, 3);
        serialDescriptor.b("safety_code", false);
        serialDescriptor.b("demo_agent", false);
        serialDescriptor.b("sensor_dump_memory", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final rq.g_2 a() {
        return descriptor;
    }

    @Override
    public final qq.b_2[] b() {
        qq.b_2[] serializers = new qq.b_2[3];
        s1_2 stringSerializer = s1_2.a;
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = tq.g_2.a;
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(sq.d_2 encoder, Object obj) {
        AuthorizationSettingsPreference value = (AuthorizationSettingsPreference) obj;
        h1_2 serialDescriptor = descriptor;
        sq.b_2 output = encoder.c(serialDescriptor);
        s1_2 stringSerializer = s1_2.a;
        output.p(serialDescriptor, 0, stringSerializer, value.safetyCode);
        ((CompositeEncoder) output).encodeBooleanElement(serialDescriptor, 1, value.demoAgent);
        output.p(serialDescriptor, 2, stringSerializer, value.sensorDumpMemory);
        output.a(serialDescriptor);
    }

    @Override
    public final Object e(sq.c_2 decoder) {
        h1_2 serialDescriptor = descriptor;
        sq.a_2 input = decoder.c(serialDescriptor);
        input.o();
        String safetyCode = null;
        boolean reading = true;
        String sensorDumpMemory = null;
        boolean demoAgent = false;
        int seen = 0;
        while (reading) {
            int index = input.w(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    safetyCode = (String) input.C(serialDescriptor, 0, s1_2.a, safetyCode);
                    seen |= 1;
                    break;
                case 1:
                    demoAgent = input.e(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    sensorDumpMemory = (String) input.C(serialDescriptor, 2, s1_2.a, sensorDumpMemory);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.a(serialDescriptor);
        return new AuthorizationSettingsPreference(seen, safetyCode, demoAgent, sensorDumpMemory);
    }
}
