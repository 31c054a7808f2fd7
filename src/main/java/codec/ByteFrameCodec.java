/*
 * Passes fixed values to PayloadDecoder2. encode returns an empty array, and decode needs at least
 * three bytes, or it throws ArrayIndexOutOfBoundsException.
 */
package codec;

import protocol.PayloadDecoder2;

public final class ByteFrameCodec extends PayloadDecoder2 {

    public ByteFrameCodec() {
        super((byte) 0xF1, 0);
    }

    @Override
    public final @androidx.annotation.NonNull byte[] encode() {
        return new byte[0];
    }

    @Override
    public final void decode(@androidx.annotation.NonNull byte[] data) {
        byte motor = data[2];
    }
}
