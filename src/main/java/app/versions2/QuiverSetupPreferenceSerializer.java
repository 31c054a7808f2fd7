/*
 * Encodes and decodes QuiverSetupPreference as a structure of seven required elements indexed 0 to
 * 6: an int, three non-null strings, a float, a nullable string and a nullable int. serialize
 * writes every element in index order. deserialize accepts them in any order, sets one mask bit
 * per element read, and leaves the completeness check to QuiverSetupPreference's mask constructor.
 */
package app.versions2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class QuiverSetupPreferenceSerializer implements GeneratedSerializer {
    /**
     * Initialized ahead of the static block, so the descriptor is created with a non-null owning
     * serializer.
     */
    public static final QuiverSetupPreferenceSerializer INSTANCE = new QuiverSetupPreferenceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalbevio.woo.data.model.preference.QuiverSetupPreference", INSTANCE, 7);
        desc.addElement("id", false);
        desc.addElement("type", false);
        desc.addElement("size", false);
        desc.addElement("brand", false);
        desc.addElement("model", false);
        desc.addElement("addition", false);
        // addition and year are also added as non-optional, so deserialize counts them as required
        // like the rest, even though their values may be null.
        desc.addElement("year", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // The order matches the element indices; the nullable wrappers at positions 5 and 6 let
        // addition and year carry null.
        return new KSerializer[]{
                IntSerializer.INSTANCE,
                string,
                FloatSerializer.INSTANCE,
                string,
                string,
                BuiltinSerializersKt.getNullable(string),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QuiverSetupPreference value = (QuiverSetupPreference) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder writer = composite;
        writer.encodeIntElement(desc, 0, value.id);
        writer.encodeStringElement(desc, 1, value.type);
        writer.encodeFloatElement(desc, 2, value.size);
        writer.encodeStringElement(desc, 3, value.brand);
        writer.encodeStringElement(desc, 4, value.model);
        // The nullable elements use encodeNullableSerializableElement with the plain serializer,
        // and that call handles a null value itself.
        writer.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.addition);
        writer.encodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, value.year);
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // Starting values last only until each element is read. A missing element leaves its bit
        // clear and the constructor throws, so a size of 0 here reaches a built object only if 0
        // was actually decoded.
        String brand = null;
        String model = null;
        int id = 0;
        // one bit per element that was read
        int seen = 0;
        String addition = null;
        String type = null;
        Integer year = null;
        float size = 0.0F;
        boolean running = true;
        while (running) {
            // Returns -1 when the structure is finished; an index beyond 6 ends in
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1 -> running = false;
                case 0 -> {
                    id = composite.decodeIntElement(desc, 0);
                    seen |= 1;
                }
                case 1 -> {
                    type = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                }
                case 2 -> {
                    size = composite.decodeFloatElement(desc, 2);
                    seen |= 4;
                }
                case 3 -> {
                    brand = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                }
                case 4 -> {
                    model = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                }
                case 5 -> {
                    // The previous addition is passed as the prior value. The decoded result,
                    // possibly null, replaces it, and the bit is set either way.
                    addition = (String) composite.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, addition);
                    seen |= 32;
                }
                case 6 -> {
                    year = (Integer) composite.decodeNullableSerializableElement(desc, 6, IntSerializer.INSTANCE, year);
                    seen |= 64;
                }
                default -> throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // For example, input with every element except year gives seen 63, which fails the
        // required mask of 127.
        return new QuiverSetupPreference(seen, id, type, size, brand, model, addition, year);
    }
}
