/*
 * Converts AuthorizationSettingsPreference to and from any kotlinx.serialization format. A static
 * descriptor names three required elements, and childSerializers, serialize and deserialize all
 * address them by the same positions 0, 1 and 2. deserialize collects the fields in whatever order
 * the decoder reports them and records each one in a bitmask. It then passes that mask to the
 * preference's decoding constructor, which rejects incomplete input.
 */
package app.preference;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class AuthorizationSettingsPreferenceSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before descriptor because static initialisers run in textual order, and
     * the descriptor constructor below receives INSTANCE.
     */
    public static final AuthorizationSettingsPreferenceSerializer INSTANCE = new AuthorizationSettingsPreferenceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.woosports.shared.data.model.preference.AuthorizationSettingsPreference", INSTANCE, 3);
        // false marks each element as not optional, so the input must supply all three.
        serialDescriptor.addElement("safety_code", false);
        serialDescriptor.addElement("demo_agent", false);
        serialDescriptor.addElement("sensor_dump_memory", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Positions 0 and 2 accept null strings; position 1 is a plain boolean.
        serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[1] = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
        serializers[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        return serializers;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        AuthorizationSettingsPreference value = (AuthorizationSettingsPreference) obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Nullable element writes let a null safetyCode or sensorDumpMemory be encoded instead of
        // failing.
        output.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, value.safetyCode);
        ((CompositeEncoder) output).encodeBooleanElement(serialDescriptor, 1, value.demoAgent);
        output.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, value.sensorDumpMemory);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        String safetyCode = null;
        boolean reading = true;
        String sensorDumpMemory = null;
        boolean demoAgent = false;
        // Bit 1, 2 or 4 is set as element 0, 1 or 2 arrives; the constructor needs all three bits,
        // which sum to 7.
        int seen = 0;
        while (reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which means the structure has no more
                // elements.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The value read so far is passed as the old value; a repeated element simply
                    // overwrites it.
                    safetyCode = (String) input.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, safetyCode);
                    seen |= 1;
                    break;
                case 1:
                    demoAgent = input.decodeBooleanElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    sensorDumpMemory = (String) input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, sensorDumpMemory);
                    seen |= 4;
                    break;
                default:
                    // Any index outside 0 to 2 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is ended before construction, so a missing-field error is raised only
        // after the input has been consumed.
        input.endStructure(serialDescriptor);
        return new AuthorizationSettingsPreference(seen, safetyCode, demoAgent, sensorDumpMemory);
    }
}
