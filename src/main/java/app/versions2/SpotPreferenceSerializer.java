/*
 * Encodes and decodes SpotPreference as four required elements indexed 0 to 3: three plain strings
 * and a nullable area at index 2. serialize writes them in index order. deserialize reads them in
 * any order, sets one mask bit for each, and leaves the completeness check to SpotPreference's
 * mask constructor.
 */
package app.versions2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class SpotPreferenceSerializer implements GeneratedSerializer {
    /**
     * Initialized before the static block, so the descriptor receives a non-null owning
     * serializer.
     */
    public static final SpotPreferenceSerializer INSTANCE = new SpotPreferenceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalbevio.woo.data.model.preference.SpotPreference", INSTANCE, 4);
        // All four elements are marked non-optional, area included, even though area may carry
        // null.
        desc.addElement("id", false);
        desc.addElement("name", false);
        desc.addElement("area", false);
        desc.addElement("country", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        // Position 2 is the nullable wrapper for area, and the order must follow the element
        // indices.
        return new KSerializer[]{
                string,
                string,
                BuiltinSerializersKt.getNullable(string),
                string,
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SpotPreference value = (SpotPreference) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder writer = composite;
        writer.encodeStringElement(desc, 0, value.id);
        writer.encodeStringElement(desc, 1, value.name);
        // area is the only element that may be null, so it uses the nullable encoding call.
        writer.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.area);
        writer.encodeStringElement(desc, 3, value.country);
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);


        composite.decodeSequentially();
        // These null starting values last only until each element is read. A missing element
        // leaves its bit clear, and the mask check throws before any null default is stored.
        String country = null;
        String area = null;
        String name = null;
        String id = null;


        // one bit per element that was read
        int seen = 0;
        boolean running = true;


        while (running) {
            // -1 signals the end of the structure; any index above 3 throws UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1 -> running = false;
                case 0 -> {
                    id = composite.decodeStringElement(desc, 0);
                    seen |= 1;
                }
                case 1 -> {
                    name = composite.decodeStringElement(desc, 1);
                    seen |= 2;
                }
                case 2 -> {
                    // The decoded area, null or not, replaces the previous one and sets bit 4.
                    area = (String) composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, area);
                    seen |= 4;
                }
                case 3 -> {
                    country = composite.decodeStringElement(desc, 3);
                    seen |= 8;
                }
                default -> throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // For example, input holding id, name and country but no area gives seen 11, which is not
        // 15, so construction throws.
        return new SpotPreference(seen, id, name, area, country);
    }
}
