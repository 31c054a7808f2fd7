/*
 * Encodes and decodes AuthorizationUserPreference with kotlinx.serialization through a static
 * nine-element descriptor. Positions 0 to 3 are non-null strings, 4 to 7 are nullable strings and
 * 8 is a nullable Long. childSerializers, serialize and deserialize all depend on this same
 * numbering. Decoding accepts elements in whatever order the decoder returns them and tracks
 * arrivals in a bitmask. It leaves the completeness check to the preference's decoding
 * constructor.
 */
package app.preference;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class AuthorizationUserPreferenceSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is created before descriptor because static initialisers run in textual order, and
     * the descriptor constructor receives INSTANCE.
     */
    public static final AuthorizationUserPreferenceSerializer INSTANCE = new AuthorizationUserPreferenceSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.woosports.shared.data.model.preference.AuthorizationUserPreference", INSTANCE, 9);
        // The order of addElement calls fixes the indexes used everywhere below; inserting an
        // element would shift every later index.
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("email", false);
        serialDescriptor.addElement("first_name", false);
        serialDescriptor.addElement("last_name", false);
        // The stored names come from these strings, not from the field names: avatarUrl is written
        // as picture and coverUrl as cover_picture. Renaming a field leaves the format unchanged,
        // but editing a string here changes it.
        serialDescriptor.addElement("picture", false);
        serialDescriptor.addElement("cover_picture", false);
        serialDescriptor.addElement("gender", false);
        serialDescriptor.addElement("nationality", false);
        serialDescriptor.addElement("birthday", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = stringSerializer;
        // Nullability must match serialize, which writes positions 4 to 8 with nullable element
        // calls.
        serializers[4] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[8] = BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE);
        return serializers;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        AuthorizationUserPreference value = (AuthorizationUserPreference) obj;
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        CompositeEncoder writer = (CompositeEncoder) output;
        // The four required profile fields are written with non-null string calls.
        writer.encodeStringElement(serialDescriptor, 0, value.id);
        writer.encodeStringElement(serialDescriptor, 1, value.email);
        writer.encodeStringElement(serialDescriptor, 2, value.firstName);
        writer.encodeStringElement(serialDescriptor, 3, value.lastName);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        writer.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, value.avatarUrl);
        writer.encodeNullableSerializableElement(serialDescriptor, 5, stringSerializer, value.coverUrl);
        writer.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, value.gender);
        writer.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, value.nationality);
        writer.encodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, value.birthday);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        input.decodeSequentially();
        Long birthday = null;
        String id = null;
        String email = null;
        String firstName = null;
        String lastName = null;
        String avatarUrl = null;
        String coverUrl = null;
        String gender = null;
        String nationality = null;
        // Each element sets bit 1 << index, so id sets 1 and birthday sets 256; a complete read
        // gives 511.
        int seen = 0;
        boolean reading = true;

        while(reading) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    email = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    firstName = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    lastName = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    // The value read so far is passed as the old value; a repeated element
                    // overwrites it.
                    avatarUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, avatarUrl);
                    seen |= 16;
                    break;
                case 5:
                    coverUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, coverUrl);
                    seen |= 32;
                    break;
                case 6:
                    gender = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, gender);
                    seen |= 64;
                    break;
                case 7:
                    nationality = (String) input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, nationality);
                    seen |= 128;
                    break;
                case 8:
                    // The birthday is decoded as a boxed Long, and null is allowed.
                    birthday = (Long) input.decodeNullableSerializableElement(serialDescriptor, 8, LongSerializer.INSTANCE, birthday);
                    seen |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDescriptor);
        // The arguments follow the constructor's order, with birthday first.
        return new AuthorizationUserPreference(seen, birthday, id, email, firstName, lastName, avatarUrl, coverUrl, gender, nationality);
    }
}
