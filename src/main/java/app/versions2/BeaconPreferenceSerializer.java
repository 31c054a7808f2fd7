/*
 * Converts BeaconPreference to and from any kotlinx.serialization format as a structure of five
 * required elements, indexed 0 to 4 in the order the static block adds them. serialize writes the
 * elements in that order. deserialize reads them in whatever order the decoder reports, records
 * each one in a bit mask, and passes the mask to BeaconPreference's checking constructor. The
 * nested spot and quiver setup values are handed to SpotPreferenceSerializer and
 * QuiverSetupPreferenceSerializer.
 */
package app.versions2;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;

public final class BeaconPreferenceSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the descriptor receives it as
     * its owning serializer.
     */
    public static final BeaconPreferenceSerializer INSTANCE = new BeaconPreferenceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.zalbevio.woo.data.model.preference.BeaconPreference", INSTANCE, 5);
        // The false flag marks every element as not optional, so each must be read for its mask
        // bit to be set. The serial names use snake case, such as beacon_id for beaconId.
        desc.addElement("beacon_id", false);
        desc.addElement("start", false);
        desc.addElement("spot", false);
        desc.addElement("quiver_setup", false);
        desc.addElement("board_type", false);
        descriptor = desc;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Array positions must match the element indices: 0 and 1 are the two longs, 2 is spot, 3
        // is quiver setup and 4 is board type.
        return new KSerializer[]{
                longSerializer,
                longSerializer,
                SpotPreferenceSerializer.INSTANCE,
                QuiverSetupPreferenceSerializer.INSTANCE,
                StringSerializer.INSTANCE,
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BeaconPreference value = (BeaconPreference) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Elements must be written between beginStructure and endStructure, each at the index the
        // descriptor gives its name.
        CompositeEncoder composite = encoder.beginStructure(desc);
        CompositeEncoder writer = composite;
        writer.encodeLongElement(desc, 0, value.beaconId);
        writer.encodeLongElement(desc, 1, value.start);
        writer.encodeSerializableElement(desc, 2, SpotPreferenceSerializer.INSTANCE, value.spot);
        writer.encodeSerializableElement(desc, 3, QuiverSetupPreferenceSerializer.INSTANCE, value.quiverSetup);
        writer.encodeStringElement(desc, 4, value.boardType);
        composite.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        composite.decodeSequentially();
        // These starting values last only until the element is read. If an element never arrives,
        // its bit stays clear and the constructor throws, so a default never reaches a built
        // object.
        String boardType = null;
        long beaconId = 0L;
        long start = 0L;
        // one bit per element that was read
        int seen = 0;
        boolean running = true;
        SpotPreference spot = null;
        QuiverSetupPreference quiverSetup = null;
        while (running) {
            // The decoder returns the next element's index, or -1 (DECODE_DONE) once the structure
            // has no more elements; any index outside 0 to 4 reaches the default branch and throws
            // UnknownFieldException.
            int index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1 -> running = false;
                case 0 -> {
                    beaconId = composite.decodeLongElement(desc, 0);
                    // If the key repeats, the later value overwrites the earlier one; the bit is
                    // already set, so the mask stays correct.
                    seen |= 1;
                }
                case 1 -> {
                    start = composite.decodeLongElement(desc, 1);
                    seen |= 2;
                }
                case 2 -> {
                    spot = (SpotPreference) composite.decodeSerializableElement(desc, 2, SpotPreferenceSerializer.INSTANCE, spot);
                    seen |= 4;
                }
                case 3 -> {
                    quiverSetup = (QuiverSetupPreference) composite.decodeSerializableElement(desc, 3, QuiverSetupPreferenceSerializer.INSTANCE, quiverSetup);
                    seen |= 8;
                }
                case 4 -> {
                    boardType = composite.decodeStringElement(desc, 4);
                    seen |= 16;
                }
                default -> throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new BeaconPreference(seen, beaconId, start, spot, quiverSetup, boardType);
    }
}
