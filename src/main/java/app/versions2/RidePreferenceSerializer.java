/*
 * Encodes and decodes RidePreference as a structure of six required elements indexed 0 to 5: a
 * long start, a nullable long end, a type string and three booleans. serialize writes them in
 * index order between beginStructure and endStructure. deserialize reads them in whatever order
 * the decoder reports, marks each one in a bit mask, and lets RidePreference's mask constructor
 * reject incomplete input. The type string is passed through as read and is not mapped to
 * RideSessionType.
 */
package app.versions2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class RidePreferenceSerializer implements GeneratedSerializer {
    /**
     * Set before the static block runs, so the descriptor is built with this instance.
     */
    public static final RidePreferenceSerializer INSTANCE = new RidePreferenceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalbevio.woo.data.model.preference.RidePreference", INSTANCE, 6);
        // Each element is non-optional; the serial names live_leaderboard and live_jumps map to
        // liveLeaderboard and liveJumps.
        desc.addElement("start", false);
        desc.addElement("end", false);
        desc.addElement("type", false);
        desc.addElement("safety", false);
        desc.addElement("live_leaderboard", false);
        desc.addElement("live_jumps", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must match indices 0 to 5; only end is wrapped as nullable.
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        RidePreference value = (RidePreference) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder writer = composite;
        writer.encodeLongElement(desc, 0, value.start);
        // end is the only nullable element, so it alone goes through the nullable encoding call.
        writer.encodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, value.end);
        writer.encodeStringElement(desc, 2, value.type);
        writer.encodeBooleanElement(desc, 3, value.safety);
        writer.encodeBooleanElement(desc, 4, value.liveLeaderboard);
        writer.encodeBooleanElement(desc, 5, value.liveJumps);
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // Defaults such as false for the flags apply only until an element is read. A flag that is
        // never read keeps its bit clear and construction throws, so a missing flag is never taken
        // as false.
        Long end = null;
        String type = null;
        long start = 0L;
        boolean running = true;
        boolean safety = false;
        boolean liveLeaderboard = false;
        boolean liveJumps = false;
        // one bit per element that was read
        int seen = 0;
        while (running) {
            // -1 ends the loop; indices past 5 throw UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1 -> running = false;
                case 0 -> {
                    start = composite.decodeLongElement(desc, 0);
                    seen |= 1;
                }
                case 1 -> {
                    // The prior end is passed as the previous value and is replaced by the decoded
                    // one, which may be null.
                    end = (Long) composite.decodeNullableSerializableElement(desc, 1, LongSerializer.INSTANCE, end);
                    seen |= 2;
                }
                case 2 -> {
                    type = composite.decodeStringElement(desc, 2);
                    seen |= 4;
                }
                case 3 -> {
                    safety = composite.decodeBooleanElement(desc, 3);
                    seen |= 8;
                }
                case 4 -> {
                    liveLeaderboard = composite.decodeBooleanElement(desc, 4);
                    seen |= 16;
                }
                case 5 -> {
                    liveJumps = composite.decodeBooleanElement(desc, 5);
                    // Bit 32 is the last of six; with all six set, seen is 63, the value the
                    // constructor requires.
                    seen |= 32;
                }
                default -> throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new RidePreference(seen, start, end, type, safety, liveLeaderboard, liveJumps);
    }
}
