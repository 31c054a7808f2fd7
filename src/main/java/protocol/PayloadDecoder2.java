package protocol;

/**
 * A packet of the sensor's protocol as the frame decoder hands it on: the command byte it answers, the number of
 * bytes it needs, and its encoding and decoding. Decoders read the whole de-framed packet, command bytes included.
 */
public abstract class PayloadDecoder2 {
    public final byte command;
    public final int length;

    public PayloadDecoder2(byte command, int length) {
        this.command = command;
        this.length = length;
    }

    public abstract byte[] encode();

    public abstract void decode(byte[] data);
}
