/*
 * Converts TokenPreference to and from kotlinx.serialization formats using a three-element
 * descriptor: two non-null strings and a long. serialize writes access, refresh and expires at
 * positions 0, 1 and 2. deserialize reads them in whatever order the decoder reports and sets one
 * bit per element. It passes the mask to the decoding constructor, which throws unless all three
 * arrived.
 */
package app.preference;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TokenPreferenceSerializer implements GeneratedSerializer {
    /**
     * INSTANCE precedes descriptor because the static block below passes INSTANCE to the
     * descriptor constructor.
     */
    public static final TokenPreferenceSerializer INSTANCE = new TokenPreferenceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.woosports.shared.data.model.preference.TokenPreference", INSTANCE, 3);
        // All three elements are required, and these names, not the field names, appear in the
        // encoded form.
        serialDescriptor.addElement("access_token", false);
        serialDescriptor.addElement("refresh_token", false);
        serialDescriptor.addElement("expires", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[3];
        // Positions 0 and 1 share the non-null string serializer; none of the three elements
        // accepts null.
        serializers[1] = serializers[0] = StringSerializer.INSTANCE;
        serializers[2] = LongSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        TokenPreference value = (TokenPreference) obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        CompositeEncoder writer = (CompositeEncoder) output;
        writer.encodeStringElement(serialDescriptor, 0, value.access);
        writer.encodeStringElement(serialDescriptor, 1, value.refresh);
        writer.encodeLongElement(serialDescriptor, 2, value.expires);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        int seen = 0;
        String access = null;
        String refresh = null;
        // 0 is only a starting value; the seen bit for expires shows whether it was actually read.
        long expires = 0L;
        boolean reading = true;

        while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            // The nested checks map -1 to the end of input, 0 to access, 1 to refresh and 2 to
            // expires; any other index throws UnknownFieldException.
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            throw new UnknownFieldException(index);
                        }

                        expires = input.decodeLongElement(serialDescriptor, 2);
                        seen |= 4;
                    } else {
                        refresh = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    }
                } else {
                    access = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                reading = false;
            }
        }

        input.endStructure(serialDescriptor);
        // The arguments follow the constructor's order, with expires before the two strings.
        return new TokenPreference(seen, expires, access, refresh);
    }
}
